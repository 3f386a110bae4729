// Stand-in for a Google Mobile Ads SDK internal (shortened name n_2): the content queue: lock a, contents c, and
// a(content) to queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public Object a = new Object();
    public List<m_2> c = new ArrayList<>();
    public m_2 queued;

    public void a(m_2 content) {
        queued = content;
    }
}
