// Stand-in for a Google Mobile Ads SDK internal: the parcel describing an ad overlay (opaque here).
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
