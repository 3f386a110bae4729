/*
 * Holds a CallbackHost owner and an int index; it implements CallbackHost.Callback without adding
 * methods of its own.
 */
package app.quotes.ui;

public final class IndexedCallback implements CallbackHost.Callback {
    public final int index;
    public final CallbackHost owner;

    public IndexedCallback(CallbackHost owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
