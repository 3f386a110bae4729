package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding shared by Quotes (content, loadingOrText: the loading view, list, template) and
 * Detail (collection icon, loadingOrText: the quote's text, template). A view the screen lacks
 * is null.
 */
public final class QuoteScreenBinding {
    public final LinearLayoutCompat content;
    public final ImageView collection;
    public final View loadingOrText;
    public final RecyclerView list;
    public final TemplateView template;

    public QuoteScreenBinding(LinearLayoutCompat content, ImageView collection, View loadingOrText, RecyclerView list, TemplateView template) {
        this.content = content;
        this.collection = collection;
        this.loadingOrText = loadingOrText;
        this.list = list;
        this.template = template;
    }
}
