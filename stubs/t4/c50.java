// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.c50): a video view: metadata sink s, bit rate H and
// prepared listener F.
package t4;

import com.google.android.gms.internal.ads.y1_2;
import java.util.Map;

public class c50 {
    public static Map I;
    public Sink s;
    public Integer H;
    public y1_2 F;

    public static class Sink {
        public String event;
        public Map params;

        public void k(String event, Map params) {
            this.event = event;
            this.params = params;
        }
    }
}
