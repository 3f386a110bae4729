// Stand-in for a Google Mobile Ads SDK internal (shortened name m_2): fetched content; k is its size and b() finishes it.
package com.google.android.gms.internal.ads;

public class m_2 {
    public int k;
    public int bCalls;

    public m_2(int v, int w, int x, int y, int z, int A, int B, int E) {
    }

    public void b() {
        bCalls++;
    }
}
