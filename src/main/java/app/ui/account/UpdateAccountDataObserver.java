/*
 * Fills the account update form of UserUpdateAccountActivity from a User. First, eight address
 * values are copied into fields of the activity. Then the binding's inputs receive the name,
 * document, e-mail, phone, birth date and gender. The document field is locked against editing,
 * and so is the RG field in the partner app. A null user leaves the form as it was.
 */
package app.ui.account;

import android.widget.EditText;
import android.widget.TextView;

import app.bindings.ProductCatalogItemBinding;
import app.extensions.ViewExtensions;
import app.user.User;
import app.user.UserAddress;
import app.util.DigitPatterns;

import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class UpdateAccountDataObserver extends Lambda implements Function1 {

	public final UserUpdateAccountActivity activity;

	@Override
	public final Object invoke(Object object) {
		User user = (User) object;
		
		if (user != null) {
			int defaultFlag = UserUpdateAccountActivity.DEFAULT_FLAG;
			UserUpdateAccountActivity act = this.activity;
			act.getClass();
			UserAddress address = user.getEndereco();
			// A user without an address throws here, before any field is touched.
			Intrinsics.checkNotNull(address);
			// Each activity field takes the getter on its own line exactly as written; for
			// example, fullName receives getCodigoPostal and userId receives getUf.
			act.fullName = address.getCodigoPostal();
			act.document = address.getInicio();
			act.email = address.getNumero();
			act.phone = address.getComplemento();
			act.gender = address.getBairro();
			act.birthDate = address.getReferencia();
			act.city = address.getCidade();
			act.userId = address.getUf();
			
			ProductCatalogItemBinding binding = act.binding;
			// binding is assigned after construction, so reaching this point before it is set
			// throws.
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			EditText etUpdateInputName = (EditText) binding.stampGift;
			String fullName = user.getNomeCompleto();
			etUpdateInputName.setText(fullName);
			
			EditText etUpdateInputDocument = (EditText) binding.stampFreeShipping;
			String userDocument =
				DigitPatterns.documentFormatter.format(user.getDocumento());
			etUpdateInputDocument.setText(userDocument);
			// The document is shown formatted but cannot be edited.
			etUpdateInputDocument.setEnabled(false);
			
			TextView tvUpdateLabelRGPartner =
				(TextView) binding.restrictedSaleLayout;
			Intrinsics.checkNotNullExpressionValue(tvUpdateLabelRGPartner,
				"tvUpdateLabelRGpartner");
			// The RG label and input are both shown only in the partner app, and only there is the
			// input filled and disabled.
			boolean partnerApp = act.isPartnerApp();
			ViewExtensions.setVisibleIf(tvUpdateLabelRGPartner, partnerApp);
			
			EditText etUpdateInputRGPartner = (EditText) binding.stampTelesena;
			Intrinsics.checkNotNullExpressionValue(etUpdateInputRGPartner,
				"etUpdateInputRGPartner");
			partnerApp = act.isPartnerApp();
			ViewExtensions.setVisibleIf(etUpdateInputRGPartner, partnerApp);
			if (act.isPartnerApp()) {
				etUpdateInputRGPartner.setText(user.getRg());
				etUpdateInputRGPartner.setEnabled(false);
			}
			
			EditText etUpdateInputEmail = (EditText) binding.stampGeneralDrugs;
			String email = user.getEmail();
			etUpdateInputEmail.setText(email);
			
			EditText etUpdateInputPhone = (EditText) binding.stampRedeTvPlus;
			String formattedPhone =
				DigitPatterns.phoneFormatter.format(String.valueOf(address.getTelefone1()));
			etUpdateInputPhone.setText(formattedPhone);
			
			EditText etUpdateInputBirthDate = (EditText) binding.stampBuyAndGet;
			String dateOfBirth = da.a_2.Z(user.getDataNascimento());
			etUpdateInputBirthDate.setText(dateOfBirth);
			
			EditText etUpdateInputGender = (EditText) binding.stampNovidade;
			String gender = user.getGenero();
			etUpdateInputGender.setText(gender);
		}
		return Unit.INSTANCE;
	}

	public UpdateAccountDataObserver(UserUpdateAccountActivity activity) {
		super(1);
		this.activity = activity;
	}
}
