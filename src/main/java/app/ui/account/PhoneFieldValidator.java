/*
 * Re-checks the phone field of UserUpdateAccountActivity whenever it is called with a string. The
 * string is only null-checked. The decision reads the field's own text and selected state through
 * the activity's binding, where the phone input is stampRedeTvPlus and its error text is priceOld.
 */
package app.ui.account;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import app.bindings.ProductCatalogItemBinding;
import app.views.ViewUtils;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class PhoneFieldValidator extends Lambda implements Function1 {

	public final UserUpdateAccountActivity activity;

	@Override
	public final Object invoke(Object object) {
		String it = (String) object;

		Intrinsics.checkNotNullParameter(it, "it");
		ProductCatalogItemBinding binding = activity.binding;
		// binding is assigned after construction, so calling before it exists throws
		// UninitializedPropertyAccessException.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		EditText etUpdateInputPhone = (EditText) binding.stampRedeTvPlus;
		boolean selected = etUpdateInputPhone.isSelected();
		boolean isNotEmpty = etUpdateInputPhone.getText().toString().length() > 0;
		// Runs when the field is selected and non-empty. The field's selected state is cleared and
		// the required-field message is written. The error text then takes the default colour,
		// resolved against the field's context.
		if (selected && isNotEmpty) {
			TextView tvUpdateInputPhoneError = binding.priceOld;
			Intrinsics.checkNotNullExpressionValue(tvUpdateInputPhoneError, "tvUpdateInputPhoneError");
			boolean z = true;
			boolean z2 = false;
			etUpdateInputPhone.setSelected(false);
			tvUpdateInputPhoneError.setText("Campo obrigatório.");
			int visibility = androidx.navigation.w_2.F(z2, z);
			tvUpdateInputPhoneError.setVisibility(visibility);
			Context context = etUpdateInputPhone.getContext();
			int resolveColor = z0.a_2.b(context, R.color.colorTextDefault);
			ViewUtils.setTextColor(tvUpdateInputPhoneError, resolveColor);
		}
		return Unit.INSTANCE;
	}

	public PhoneFieldValidator(UserUpdateAccountActivity activity) {
		super(1);
		this.activity = activity;
	}
}
