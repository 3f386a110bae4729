// Stand-in for a Google Play services internal (shortened name g0_2): the sign-in callback type; TaskRunnable casts it to w_2.
package app.tasks.dispatch;

public interface g0_2 {
}
