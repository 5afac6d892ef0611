package app.bindings;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of a titled row of recommended products (R.layout.home_view_banner_linx_products_content):
 * its title button and its horizontal product list.
 */
public final class OptionRowBinding {
    public final RelativeLayout root;
    public final MaterialButton titleButton;
    public final RecyclerView itemsList;

    public OptionRowBinding(RelativeLayout root, MaterialButton titleButton, RecyclerView itemsList) {
        this.root = root;
        this.titleButton = titleButton;
        this.itemsList = itemsList;
    }
}
