/*
 * Watches the full-name field of the account update form. The binding holds that field as
 * stampGift and its error text as parcelingInfo. Only afterTextChanged does any work; the other
 * two callbacks are empty.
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

public final class FullNameWatcher implements TextWatcher {

	public final ProductCatalogItemBinding binding;

	@Override
	public final void afterTextChanged(Editable editable) {
		ProductCatalogItemBinding b = binding;
		EditText etUpdateInputName = (EditText) b.stampGift;
		boolean selected = etUpdateInputName.isSelected();
		// String.valueOf turns a null editable into the text null, which counts as non-empty here.
		boolean isNotEmpty = String.valueOf(editable).length() > 0;
		// Acts only while the field is selected and has text. The required-field message and the
		// default text colour are then handed to the two helpers, together with the field and its
		// error view.
		if (selected && isNotEmpty) {
			EditText editText = (EditText) b.stampGift;
			Intrinsics.checkNotNullExpressionValue(editText, "etUpdateInputFullName");
			TextView errorTextView = b.parcelingInfo;
			Intrinsics.checkNotNullExpressionValue(errorTextView, "tvUpdateInputFullNameError");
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

	public FullNameWatcher(ProductCatalogItemBinding productCatalogItemBinding) {
		this.binding = productCatalogItemBinding;
	}
}
