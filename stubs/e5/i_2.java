// Stand-in for a Google Play services internal (shortened name e5.i_2): a task completion source holding its task a.
package e5;

public class i_2 {
    public t_2 a;
}
