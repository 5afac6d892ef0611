/*
 * Holds the views of one address row in final fields that the constructor fills once. Nothing here
 * inflates or finds views, so the caller passes each view in parameter order and then reads the
 * fields or getRoot. root and rootView hold the same FrameLayout.
 */
package app.bindings;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_account_item_addresses_item_view, one row of the account's address list (AddressListAdapter).
 */
public final class AddressItemBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final MaterialButton btAddressDefaultAddressIndicator;
    public final MaterialButton btAddressMarkAsDefaultAddress;
    public final ImageButton ibtAddressDelete;
    public final ImageButton ibtAddressEdit;
    public final TextView tvAddressDescription;
    public final TextView tvAddressTitle;

    /**
     * Arguments are stored without checks and by position. The two ImageButtons, the two
     * MaterialButtons and the two TextViews each share a type, so swapping a pair at a call site
     * still compiles and binds the wrong view.
     */
    public AddressItemBinding(FrameLayout rootView, MaterialButton btAddressDefaultAddressIndicator, MaterialButton btAddressMarkAsDefaultAddress, ImageButton ibtAddressDelete, ImageButton ibtAddressEdit, TextView tvAddressDescription, TextView tvAddressTitle) {
        this.rootView = rootView;
        this.root = rootView;
        this.btAddressDefaultAddressIndicator = btAddressDefaultAddressIndicator;
        this.btAddressMarkAsDefaultAddress = btAddressMarkAsDefaultAddress;
        this.ibtAddressDelete = ibtAddressDelete;
        this.ibtAddressEdit = ibtAddressEdit;
        this.tvAddressDescription = tvAddressDescription;
        this.tvAddressTitle = tvAddressTitle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
