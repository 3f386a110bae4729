package app.quotes.ui;

/**
 * A saved quote as My Collection lists it: the saved row's id, the quote's id and its text.
 */
public final class CollectionItem {
    public final int id;
    public final int quoteId;
    public final String text;

    public CollectionItem(int id, int quoteId, String text) {
        this.id = id;
        this.quoteId = quoteId;
        this.text = text;
    }
}
