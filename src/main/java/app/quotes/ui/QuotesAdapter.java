/*
 * Binds each QuoteItem's text into an item_quote row and reports taps by the row's current
 * position. Holder is shared with CollectionAdapter, which inflates the same layout.
 */
package app.quotes.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvinex.followersmood.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lists quotes; a tap hands the tapped position to itemClickListener.
 */
public final class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.Holder> {
    public final List<QuoteItem> items;
    /**
     * May stay null, and taps are then ignored.
     */
    public Function1<Integer, ?> itemClickListener;

    public QuotesAdapter(List<QuoteItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position).text);
        // Set again on each bind, so a recycled row drops the listener from its earlier item.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // getBindingAdapterPosition is taken at tap time, so it is the row's index now, or
                // NO_POSITION (-1) during a removal.
                itemClickListener.invoke(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the text view once, when the row is created, instead of on every bind.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
        }
    }
}
