// Stand-in for a Google Play services internal (shortened name e5.d_2): a completion listener told through m(task).
package e5;

public class d_2 {
    public h_2 completed;

    public void m(h_2 task) {
        completed = task;
    }
}
