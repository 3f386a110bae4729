package app.quotes.ui;

import java.util.List;

public interface QuoteDao {
    List<QuoteEntity> getById(int id);

    /**
     * The quotes with from < id <= to in id order, limit rows after skipping offset.
     */
    List<QuoteEntity> getRange(int from, int to, int offset, int limit);
}
