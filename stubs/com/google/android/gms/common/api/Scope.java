// Stand-in for the Google Play services sign-in scope type (an opaque value here).
package com.google.android.gms.common.api;

public class Scope {
}
