/*
 * Carries the five My Collection views that MyCollection finds by id. Unlike ActivityMain2Binding,
 * it keeps no root and implements no ViewBinding.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of My Collection.
 */
public final class ActivityMyCollectionBinding {
    public final RecyclerView list;
    public final LinearLayoutCompat content;
    public final TextView message;
    public final ImageView load;
    public final LinearLayoutCompat loading;

    /**
     * content and loading share a type, so swapping them at the call site still compiles.
     */
    public ActivityMyCollectionBinding(RecyclerView list, LinearLayoutCompat content, TextView message, ImageView load, LinearLayoutCompat loading) {
        this.list = list;
        this.content = content;
        this.message = message;
        this.load = load;
        this.loading = loading;
    }
}
