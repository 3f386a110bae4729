/*
 * Saves, deletes by row id and reads saved quotes, all of them or by quote id.
 */
package app.quotes.ui;

import java.util.List;

public interface CollectionDao {
    void insertAll(CollectionData... data);

    void deleteById(int id);

    List<CollectionData> getByQuotesQid(int qid);

    List<CollectionData> getAll();
}
