/*
 * Room entity stored in the table CollectionData, whose column names must match the strings used
 * by CollectionDaoImpl. Equality, hashing and text output cover all three fields.
 */
package app.quotes.ui;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class CollectionData {
    /**
     * An id of 0 marks an unsaved row: the DAO insert turns 0 into NULL so the database picks the
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;

    @ColumnInfo(name = "quotes_qid")
    public final int quotesQid;

    @ColumnInfo(name = "collection_content")
    public final String collectionContent;

    public CollectionData(int id, int quotesQid, String collectionContent) {
        this.id = id;
        this.quotesQid = quotesQid;
        this.collectionContent = collectionContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CollectionData)) return false;
        CollectionData other = (CollectionData) obj;
        if (id != other.id) return false;
        if (quotesQid != other.quotesQid) return false;
        // areEqual treats two null contents as equal.
        if (!Intrinsics.areEqual(collectionContent, other.collectionContent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1, quotesQid 2 and null content give 1, then 31*1+2 = 33, then 31*33+0 =
        // 1023.
        int hash = id;
        hash = 31 * hash + quotesQid;
        hash = 31 * hash + (collectionContent == null ? 0 : collectionContent.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "CollectionData(id=" + id
                + ", qid=" + quotesQid
                + ", collectionContent=" + collectionContent + ")";
    }
}
