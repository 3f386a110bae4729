// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.l62): the audio listener source type; cast to ww1.
package t4;

public interface l62 {
}
