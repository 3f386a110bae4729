// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.t22): a media period id; a() is a yes/no answer.
package t4;

public class t22 {
    public boolean answer;

    public boolean a() {
        return answer;
    }
}
