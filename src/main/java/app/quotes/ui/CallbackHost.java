package app.quotes.ui;

/**
 * Owner of the callbacks that IndexedCallback pairs with a fixed index.
 */
public class CallbackHost {
    public interface Callback {
    }
}
