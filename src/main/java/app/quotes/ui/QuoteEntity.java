package app.quotes.ui;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One quote of the bundled database. Page n holds the ids n*500+1 .. n*500+500; text may be NULL.
 */
@Entity
public final class QuoteEntity {
    @PrimaryKey
    public final int id;

    public final String text;

    public final String author;

    public QuoteEntity(int id, String text, String author) {
        this.id = id;
        this.text = text;
        this.author = author;
    }
}
