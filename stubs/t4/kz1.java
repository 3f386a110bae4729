// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.kz1): the video listener source type; cast to ww1.
package t4;

public interface kz1 {
}
