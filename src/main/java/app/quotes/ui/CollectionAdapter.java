/*
 * Binds each saved quote's text into a row of the item_quote layout, reusing QuotesAdapter.Holder.
 * Each tap reports the row's position to itemClickListener.
 */
package app.quotes.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvinex.followersmood.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lists the saved quotes; a tap hands the tapped position to itemClickListener.
 */
public final class CollectionAdapter extends RecyclerView.Adapter<QuotesAdapter.Holder> {
    public final List<CollectionItem> items;
    /**
     * May stay null, and taps are then ignored.
     */
    public Function1<Integer, ?> itemClickListener;

    public CollectionAdapter(List<CollectionItem> items) {
        this.items = items;
    }

    @Override
    public QuotesAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuotesAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(QuotesAdapter.Holder holder, int position) {
        holder.text.setText(items.get(position).text);
        // A new listener is set on every bind, replacing the one a recycled row had from its
        // earlier item.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at tap time, not at bind time, so the reported index
                // follows later moves. During a removal it can be RecyclerView.NO_POSITION (-1).
                itemClickListener.invoke(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read live, so a change to it shows only after the adapter is notified.
        return items.size();
    }
}
