package app.quotes.ui;

import java.io.Serializable;

/**
 * A quote as the screens pass it on in an Intent. Home passes a page as a QuoteItem whose id is
 * the page number.
 */
public final class QuoteItem implements Serializable {
    public final int id;
    public final String text;
    public final String author;

    public QuoteItem(int id, String text, String author) {
        this.id = id;
        this.text = text;
        this.author = author;
    }
}
