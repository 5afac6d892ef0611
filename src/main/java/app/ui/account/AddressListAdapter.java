/*
 * Shows the user's addresses in a RecyclerView list. onCreateViewHolder builds each row once: it
 * checks every required child view and wraps them in an AddressItemBinding held by
 * AddressViewHolder. onBindViewHolder then fills a row from the addresses list at that position
 * and wires its buttons. The list is public and shared, and observers elsewhere clear or refill
 * it. RecyclerView does not watch an ArrayList, so every change must be followed by a notify call.
 */
package app.ui.account;

import app.bindings.AddressItemBinding;
import app.cart.ClickDispatcher;
import app.cart.MultiClickListener;
import app.cart.SwitchClickListener;
import app.cart.ViewStateUtils;
import app.user.UserAddress;
import app.views.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Backing data for the list. Its size is the item count and positions index into it directly,
	 * so change it only on the UI thread and then notify the adapter.
	 */
	public final ArrayList<UserAddress> addresses =
		new ArrayList<>();
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Holders of any other type are left untouched.
		if (holder instanceof AddressViewHolder) {
			AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
			
			Object object = addresses.get(position);
			Intrinsics.checkNotNullExpressionValue(object, "adapterData[position]");
			UserAddress address = (UserAddress) object;
			String formattedAddress = ViewUtils.formatAddress(address);
			
			AddressItemBinding binding = addressViewHolder.binding;
			binding.tvAddressTitle.setText(address.getDescricao());
			binding.tvAddressDescription.setText(formattedAddress);
			
			// z is the address's default flag and z2 is its negation. A null flag counts as not
			// default, which gives z=false and z2=true.
			boolean z = false, z2 = true;
			if (address.getPadrao() != null) {
				Boolean padrao = address.getPadrao();
				Intrinsics.checkNotNull(padrao);
				z = padrao.booleanValue();
				z2 = !z;
			}
			// The delete and mark-as-default buttons take their visibility from z2 and the
			// indicator takes its visibility from z. The first two therefore always get the
			// setting opposite to the indicator's.
			int visibility = androidx.navigation.w_2.F(z2, false);
			binding.ibtAddressDelete.setVisibility(visibility);
			int visibility2 = androidx.navigation.w_2.F(z2, false);
			binding.btAddressMarkAsDefaultAddress.setVisibility(visibility2);
			int visibility3 = androidx.navigation.w_2.F(z, false);
			binding.btAddressDefaultAddressIndicator.setVisibility(visibility3);
			
			// New listeners are set on every bind, so a recycled row acts on the address it now
			// shows rather than an earlier one. Each listener receives the address object itself,
			// not its position.
			SwitchClickListener switchClickListener = new SwitchClickListener(15, address);
			binding.btAddressMarkAsDefaultAddress.setOnClickListener(switchClickListener);
			
			ClickDispatcher clickDispatcher = new ClickDispatcher(13, address);
			binding.ibtAddressEdit.setOnClickListener(clickDispatcher);
			
			MultiClickListener multiClickListener = new MultiClickListener(15, address);
			binding.ibtAddressDelete.setOnClickListener(multiClickListener);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// The row is inflated without attaching it to the parent; RecyclerView attaches it later.
		View view = ViewStateUtils.inflateView(parent,
			R.layout.user_account_item_addresses_item_view, parent, false);
		// missingId always names the view currently being looked up. When a lookup returns null,
		// the exception below therefore reports the first required view that is absent. The two
		// layouts are only checked for presence and are not kept in the binding.
		int missingId = R.id.btAddressDefaultAddressIndicator;
		MaterialButton btAddressDefaultAddressIndicator =
			(MaterialButton) ViewUtils.findChildViewById(view, R.id.btAddressDefaultAddressIndicator);
		if (btAddressDefaultAddressIndicator != null) {
			missingId = R.id.btAddressMarkAsDefaultAddress;
			MaterialButton btAddressMarkAsDefaultAddress =
				(MaterialButton) ViewUtils.findChildViewById(view, R.id.btAddressMarkAsDefaultAddress);
			if (btAddressMarkAsDefaultAddress != null) {
				missingId = R.id.ibtAddressDelete;
				ImageButton ibtAddressDelete =
					(ImageButton) ViewUtils.findChildViewById(view, R.id.ibtAddressDelete);
				if (ibtAddressDelete != null) {
					missingId = R.id.ibtAddressEdit;
					ImageButton ibtAddressEdit =
						(ImageButton) ViewUtils.findChildViewById(view, R.id.ibtAddressEdit);
					if (ibtAddressEdit != null) {
						missingId = R.id.layoutAddressItemActions;
						if ((RelativeLayout) ViewUtils.findChildViewById(view, R.id.layoutAddressItemActions) != null) {
							missingId = R.id.layoutAddressItemInfo;
							if ((LinearLayout) ViewUtils.findChildViewById(view, R.id.layoutAddressItemInfo) != null) {
								missingId = R.id.tvAddressDescription;
								TextView tvAddressDescription =
									(TextView) ViewUtils.findChildViewById(view, R.id.tvAddressDescription);
								if (tvAddressDescription != null) {
									missingId = R.id.tvAddressTitle;
									TextView tvAddressTitle =
										(TextView) ViewUtils.findChildViewById(view, R.id.tvAddressTitle);
									if (tvAddressTitle != null) {
										// The row's root must be a FrameLayout; any other root
										// type makes this cast throw.
										FrameLayout root = (FrameLayout) view;
										AddressItemBinding binding = new AddressItemBinding(root,
											btAddressDefaultAddressIndicator, btAddressMarkAsDefaultAddress,
											ibtAddressDelete, ibtAddressEdit, tvAddressDescription, tvAddressTitle);
										return new AddressViewHolder(binding);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a required child view is absent.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final int getItemCount() {
		return addresses.size();
	}

	/**
	 * Keeps the binding so that onBindViewHolder can reach the row's views without looking them up
	 * again.
	 */
	public static final class AddressViewHolder extends RecyclerView.ViewHolder {

		public static final int DEFAULT_VALUE;
		public static final int VIEW_TYPE = 0;

		public final AddressItemBinding binding;

		static {
			DEFAULT_VALUE = 0;
		}

		public AddressViewHolder(AddressItemBinding binding) {
			super(binding.root);
			
			this.binding = binding;
		}
	}
}
