/*
 * Observes a string value and resets the phone field of the profile step when that field is
 * selected and holds text. The reset deselects the field, puts the fixed message on its error
 * label, applies the visibility from w_2.F(false, true) and sets the default text colour from the
 * field's context.
 */
package app.register.fragments;

import android.widget.EditText;
import android.widget.TextView;

import app.bindings.PersonalDataBinding;
import app.views.ViewUtils;
import br.com.syvavio.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneErrorObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final RegisterProfileDataFragment fragment;

    public PhoneErrorObserver(RegisterProfileDataFragment registerProfileDataFragment) {
        super(1);
        this.fragment = registerProfileDataFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must not be null, but its content is not otherwise used.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        PersonalDataBinding personalDataBinding = this.fragment.binding;
        if (personalDataBinding != null) {
            EditText editText = personalDataBinding.phone;
            // Deselecting the field inside this branch means a repeat call does nothing until the
            // field is selected again.
            if (editText.isSelected() && editText.getText().toString().length() > 0) {
                TextView textView = personalDataBinding.phoneError;
                Intrinsics.checkNotNullExpressionValue(textView, "tvRegisterInputPhoneError");
                editText.setSelected(false);
                textView.setText("Campo obrigat\u00f3rio.");
                textView.setVisibility(androidx.navigation.w_2.F(false, true));
                ViewUtils.setTextColor(textView, z0.a_2.b(editText.getContext(), R.color.colorTextDefault));
            }
            return kotlin.Unit.INSTANCE;
        }
        // Reached only while the fragment's binding is still null. The call throws, so the
        // following throw never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
