package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of two row layouts: a titled row of recommended products
 * (R.layout.home_view_banner_linx_products_content: its title button and its horizontal product
 * list), and a sort option of the catalog's sort dialog (R.layout.catalog_sort_dialog_item_view:
 * rootView and its label). The fields of the other layout stay null.
 */
public final class OptionRowBinding {
    public final RelativeLayout root;
    public final MaterialButton titleButton;
    public final RecyclerView itemsList;
    public final Object rootView;
    public final Object label;

    public OptionRowBinding(RelativeLayout root, MaterialButton titleButton, RecyclerView itemsList) {
        this.root = root;
        this.titleButton = titleButton;
        this.itemsList = itemsList;
        this.rootView = root;
        this.label = null;
    }

    private OptionRowBinding(FrameLayout rootView, TextView label) {
        this.root = null;
        this.titleButton = null;
        this.itemsList = null;
        this.rootView = rootView;
        this.label = label;
    }

    public static OptionRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.catalog_sort_dialog_item_view, parent, false);
        TextView label = ViewBindings.findChildViewById(root, R.id.tvCatalogSortOption);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvCatalogSortOption)));
        }
        return new OptionRowBinding((FrameLayout) root, label);
    }
}
