/*
 * Callback that takes a link string and shows or hides the chat action on a support fragment. A
 * non-empty link makes tvSupportActionChat visible and gives it a NavigationClickListener built
 * from code 5, the fragment and that link. A null or empty link hides the action. It returns Unit
 * and reads the fragment's binding on every call.
 */
package app.support;

import br.com.syvavio.ui.support.SupportFragment;

import app.cart.NavigationClickListener;

import app.bindings.ProductWarnMeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportLinkBinder extends Lambda implements Function1 {
    public final SupportFragment fragment;

    public SupportLinkBinder(SupportFragment supportFragment) {
        super(1);
        this.fragment = supportFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String link = (String) obj;
        SupportFragment supportFragment = this.fragment;
        // Null and empty are treated alike, so a non-empty string of spaces still shows the
        // action.
        if (link != null && link.length() != 0) {
            ProductWarnMeBinding binding = supportFragment.binding;
            if (binding == null) {
                // The binding must be set before a link arrives; otherwise this throws instead of
                // returning.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvSupportActionChat.setVisibility(0);
            ProductWarnMeBinding listenerBinding = supportFragment.binding;
            if (listenerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listenerBinding.tvSupportActionChat.setOnClickListener(new NavigationClickListener(5, supportFragment, link));
        } else {
            ProductWarnMeBinding hiddenBinding = supportFragment.binding;
            if (hiddenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the hidden action takes no layout space; the 0 above is
            // View.VISIBLE.
            hiddenBinding.tvSupportActionChat.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
