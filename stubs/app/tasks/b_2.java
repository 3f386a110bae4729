// Stand-in for a Firebase-style component internal (shortened name app.tasks.b_2): the handler
// that waits for a provider's value; a is handed the value once it is provided.
package app.tasks;

public interface b_2 {
    void a(p6.a_2 value);
}
