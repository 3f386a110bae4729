/*
 * Holds the splash layout's root and its three views, which the caller passes in. getRoot returns
 * that root, satisfying ViewBinding.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_main2, the splash.
 */
public final class ActivityMain2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView appname;
    public final ImageView load;
    public final ImageView logo;

    public ActivityMain2Binding(ConstraintLayout rootView, TextView appname, ImageView load, ImageView logo) {
        this.rootView = rootView;
        this.appname = appname;
        this.load = load;
        this.logo = logo;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The caller attaches this view, for example with setContentView.
        return rootView;
    }
}
