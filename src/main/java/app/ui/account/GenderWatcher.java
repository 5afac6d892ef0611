/*
 * Follows the same pattern as FullNameWatcher, for the gender field. The binding holds that field
 * as stampNovidade and its error text as priceNow. Only afterTextChanged acts.
 */
package app.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.bindings.ProductCatalogItemBinding;
import app.cart.UiHelpers;
import app.common.CollectionHashUtils;

import br.com.syvavio.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class GenderWatcher implements TextWatcher {

	public final ProductCatalogItemBinding binding;

	@Override
	public final void afterTextChanged(Editable editable) {
		ProductCatalogItemBinding b = binding;
		EditText etUpdateInputGender = (EditText) b.stampNovidade;
		boolean selected = etUpdateInputGender.isSelected();
		// A null editable becomes the text null through String.valueOf, so it also counts as
		// non-empty.
		boolean isNotEmpty = false;
		if (String.valueOf(editable).length() > 0) {
			isNotEmpty = true;
		}
		// When the field is selected and has text, the required-field message and the default text
		// colour go to the helpers along with the field and its error view. Otherwise nothing
		// changes.
		if (selected && isNotEmpty) {
			EditText editText = (EditText) b.stampNovidade;
			Intrinsics.checkNotNullExpressionValue(editText, "etUpdateInputGender");
			TextView errorTextView = b.priceNow;
			Intrinsics.checkNotNullExpressionValue(errorTextView, "tvUpdateInputGenderError");
			String labelMessage = "Campo obrigatório.";
			UiHelpers.configureErrorTextView("labelMessage", labelMessage, editText, false,
				errorTextView, labelMessage);
			int colorTextDefault = R.color.colorTextDefault;
			CollectionHashUtils.applyFieldState(false, true, errorTextView, editText,
				colorTextDefault, errorTextView);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
	}

	@Override
	public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
	}

	public GenderWatcher(ProductCatalogItemBinding productCatalogItemBinding) {
		this.binding = productCatalogItemBinding;
	}
}
