// Stand-in for a Firebase-style component internal (shortened name app.tasks.b_2): the handler
// that waits for a provider's value.
package app.tasks;

public interface b_2 {
}
