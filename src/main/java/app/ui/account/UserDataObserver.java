/*
 * Handles the user-data ApiResource for UserAccountFragment, toggling the fragment's indicator to
 * match the loading state. On success the user is saved in preferences, along with the token when
 * one is present. The screen then shows the name, a masked e-mail, a masked document, the birth
 * date, the gender and a formatted phone. The masked e-mail is also kept in the fragment's
 * webViewUrl, where AuthNavigationObserver reads it later. Errors are shown as warnings.
 */
package app.ui.account;

import app.bindings.UserDataBinding;
import app.user.User;
import app.user.UserAddress;
import app.util.DigitPatterns;
import app.util.DocumentValidator;
import app.viewmodels.UserSettingsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

import resource.ApiResource;

import java.util.ArrayList;

public final class UserDataObserver extends Lambda implements Function1 {
	
	public final UserAccountFragment fragment;
	
	@Override
	public final Object invoke(Object object) {
		ApiResource apiResource = (ApiResource) object;
		
		if (apiResource != null) {
			if (apiResource.isLoading()) {
				fragment.showLoading();
			}
			else {
				fragment.hideLoading();
			}
			if (apiResource.isSuccess()) {
				User user = (User) apiResource.getData();
				if (user != null) {
					int initialState = UserAccountFragment.INITIAL_STATE;
					UserSettingsViewModel viewModel = fragment.getViewModel();
					viewModel.getClass();
					// The user is saved even when its token is missing; a null or empty token only
					// skips the token write.
					viewModel.preferencesRepository.setUser(user);
					String userSessionToken = user.getToken();
					boolean authDontr = true;
					if (userSessionToken == null 
							|| userSessionToken.length() == 0) authDontr = false;
					if (authDontr) {
						UserSettingsViewModel viewModel2 = fragment.getViewModel();
						viewModel2.getClass();
						Intrinsics.checkNotNullParameter(userSessionToken, "data");
						viewModel2.preferencesRepository.setUserToken(userSessionToken);
					}
					UserDataBinding binding = fragment.binding;
					String userAddressPhone = null;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					String fullName = user.getNomeCompleto();
					binding.fullName.setText(fullName);
					String email = user.getEmail();
					int atSignIndex =
						di.q_2.a2(email, "@", 0, false, 6);
					// A negative result is replaced by the full length of the e-mail. The domain
					// piece below is then empty, and every character after the kept prefix becomes
					// a star.
					if (atSignIndex < 0) {
						atSignIndex = email.length();
					}
					ArrayList ps = new ArrayList();
					int i = atSignIndex >= 3 ? 3 : Math.max(atSignIndex - 1, 0);
					// Up to three characters of the e-mail are kept unchanged; a shorter local part
					// keeps fewer.
					String maskedFirstPart = email.substring(0, i);
					Intrinsics.checkNotNullExpressionValue(maskedFirstPart,
						"this as java.lang.String\u2026ing(startIndex, endIndex)");
					ps.add(maskedFirstPart);
					// Replaces the e-mail's local part after its first three characters with stars
					if (i < atSignIndex) while (true) {
						ps.add("*");
						if (i == atSignIndex - 1) break;
						i++;
					}
					String domainPart = email.substring(atSignIndex);
					Intrinsics.checkNotNullExpressionValue(
						domainPart, "this as java.lang.String).substring(startIndex)");
					ps.add(domainPart);
					fragment.webViewUrl = ef.q_2.a2(ps, "", null, null, null, 62);
					String userDocument;
					userDocument = DigitPatterns.documentFormatter.format(user.getDocumento());
					ArrayList ps2 = new ArrayList();
					Intrinsics.checkNotNullExpressionValue(userDocument, "userDocument");
					// The formatted document must have at least five characters, or substring
					// throws. A 14-character value yields its first five characters followed by
					// nine stars, one for each remaining character.
					int i2 = 5;
					String maskedFirstPart2 = userDocument.substring(0, 5);
					Intrinsics.checkNotNullExpressionValue(maskedFirstPart2,
						"this as java.lang.String\u2026ing(startIndex, endIndex)");
					ps2.add(maskedFirstPart2);
					int stringLength = userDocument.length();
					// Replaces the document after its first five characters with stars
					if (5 < stringLength) while (true) {
						ps2.add("*");
						if (i2 == stringLength - 1) break;
						i2++;
					}
					String maskedDocument = ef.q_2.a2(ps2, "", null, null, null, 62);
					// webViewUrl was set just above, and it is the same masked text that
					// AuthNavigationObserver passes as MASKED_EMAIL.
					binding.maskedEmail.setText(fragment.webViewUrl);
					binding.maskedDocument.setText(maskedDocument);
					binding.birthDate.setText(user.getDataNascimentoFormatado());
					binding.gender.setText(user.getGenero());
					UserAddress userAddress = user.getEndereco();
					if (userAddress != null) userAddressPhone = userAddress.getTelefone1();
					// A missing address, a null phone or an empty phone all show a dash.
					boolean zero = true;
					if (userAddressPhone != null) if (userAddressPhone.length() != 0) zero = false;
					String f;
					if (zero) {
						f = "-";
					}
					else {
						DocumentValidator formatter = DigitPatterns.phoneFormatter;
						formatter.getClass();
						// Formats only numbers that are not formatted yet and fit their pattern
						boolean notFormatted = DocumentValidator.matchesFirstPattern(userAddressPhone)
							? !DocumentValidator.firstPattern.isFormatted(userAddressPhone)
							: !DocumentValidator.secondPattern.isFormatted(userAddressPhone);
						// A phone that is already formatted, or whose length does not fit its
						// pattern, also shows a dash rather than the raw value. Both checks pick
						// the pattern in the same way.
						if (notFormatted
								&& (DocumentValidator.matchesFirstPattern(userAddressPhone)
									? DocumentValidator.firstPattern.hasValidLength(userAddressPhone)
									: DocumentValidator.secondPattern.hasValidLength(userAddressPhone))) {
							f = formatter.format(userAddressPhone);
						}
						else {
							f = "-";
						}
					}
					binding.phone.setText(f);
				}
			}
			else if (apiResource.isError()) {
				Throwable exception = apiResource.getException();
				if (exception != null) {
					// Only errors that carry an exception produce a warning.
					String formattedError = androidx.navigation.w_2.d0(exception);
					fragment.showWarning(formattedError);
				}
			}
		}
		return Unit.INSTANCE;
	}
	
	public UserDataObserver(UserAccountFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
