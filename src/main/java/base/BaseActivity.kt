package base

import android.app.Activity

/**
 * The base class of the app's screens.
 */
open class BaseActivity : Activity()
