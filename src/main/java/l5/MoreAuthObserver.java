/*
 * Fills the account area of the More screen each time a user value arrives. A null value shows
 * visitor texts. A User shows a greeting, a masked e-mail and the club header. invoke reads the
 * fragment's binding, sets the visibility of the club container and the club header, then fills
 * the texts. For a logged-in user it also sets the header's click listener to
 * MoreMenuStoreClickListener or MoreMenuDevClickListener, depending on the user's active-club
 * flag. The fragment's binding must be set before invoke runs; otherwise it throws.
 */
package l5;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.w_2;

import br.com.syvavio.ui.more.MoreFragment;

import app.user.User;

import kotlin.Unit;

import di.q_2;

import app.bindings.ClubHeaderBinding;
import app.bindings.FragmentMoreBinding;

import f6.ViewUtils;

import g5.ViewExtensions;

import ak.AppLogger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class MoreAuthObserver extends Lambda implements Function1 {
    public final MoreFragment fragment;

    /**
     * Arity 1 matches Function1; invoke always returns Unit.INSTANCE once the binding is present.
     */
    public MoreAuthObserver(MoreFragment more) {
        super(1);
        this.fragment = more;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        User currentUser = (User) value;
        AppLogger.log("setupObservers() -> authenticatedUserData()");
        MoreFragment more = this.fragment;
        FragmentMoreBinding binding = more.binding;
        boolean clubActive = false;
        if (binding != null) {
            boolean showHeader = true;
            boolean loggedIn = currentUser != null;
            ClubHeaderBinding clubHeaderBinding = binding.clubHeader;
            // The container's visibility depends only on whether a user is present, not on the
            // club being enabled.
            binding.clubContainer.setVisibility(w_2.F(loggedIn, true));
            RelativeLayout relativeLayout = (RelativeLayout) clubHeaderBinding.root;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "headerCarlosClub.layoutHeaderCarlosClub");
            // The header shows only when both conditions hold, so a visitor never sees it even
            // with the club enabled.
            if (!more.isClubEnabled() || !loggedIn) {
                showHeader = false;
            }
            ViewExtensions.setVisible(relativeLayout, showHeader);
            TextView greetingText = binding.greetingText;
            TextView maskedNameText = binding.maskedNameText;
            if (currentUser != null) {
                String email = currentUser.getEmail();
                int atIndex = q_2.a2(email, "@", 0, false, 6);
                // With no usable index, the whole address counts as the part to mask, and the
                // trailing piece becomes empty.
                if (atIndex < 0) {
                    atIndex = email.length();
                }
                ArrayList arrayList = new ArrayList();
                // With atIndex 2 this gives 1, so "ab@x" becomes "a*@x"; with atIndex 0 it gives 0
                // and no asterisks are added.
                int index = atIndex >= 3 ? 3 : Math.max(atIndex - 1, 0);
                // Up to three characters of the e-mail stay visible; a shorter local part keeps fewer.
                String substring = email.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                arrayList.add(substring);
                // Mask the e-mail with one asterisk per position from the first hidden character up to the '@'
                if (index < atIndex) {
                    // With atIndex 6, indexes 3 to 5 each add one asterisk, so three asterisks come
                    // before email.substring(6).
                    while (true) {
                        arrayList.add("*");
                        // The loop runs once per position from index to atIndex - 1, adding
                        // atIndex - index asterisks.
                        if (index == atIndex - 1) {
                            break;
                        }
                        index++;
                    }
                }
                // This piece keeps the '@' and everything after it.
                String substring2 = email.substring(atIndex);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                arrayList.add(substring2);
                // The greeting uses element 0 of the list q_2.i2 returns for the full name with a
                // space separator.
                greetingText.setText("Olá, " + (String) q_2.i2(currentUser.getNomeCompleto(), new String[]{" "}).get(0));
                // The pieces go in the order: visible prefix, asterisks, then the rest starting at
                // atIndex.
                maskedNameText.setText(ef.q_2.a2(arrayList, "", null, null, null, 62));
                ClubHeaderBinding clubHeaderBinding2 = binding.clubHeader;
                // clubActive stays false unless a logged-in user has an active club.
                if (currentUser.getClubeAtivo()) {
                    clubActive = true;
                }
                if (clubActive) {
                    // Members see their money-back balance, and tapping the header runs
                    // MoreMenuStoreClickListener action 2, which opens the account details screen.
                    clubHeaderBinding2.summary.setText("Você tem " + ViewUtils.formatCurrency(currentUser.getClubeSaldoMoneyBack()) + " em descontos no Clube\nCarlos Mendes.");
                    clubHeaderBinding2.details.setText("Ver Detalhes");
                    ((RelativeLayout) clubHeaderBinding2.root).setOnClickListener(new MoreMenuStoreClickListener(more, 2));
                } else {
                    clubHeaderBinding2.summary.setText("Acumule descontos. Faça parte do \nClube Carlos Mendes.");
                    clubHeaderBinding2.details.setText("Saiba Mais");
                    ((RelativeLayout) clubHeaderBinding2.root).setOnClickListener(new MoreMenuDevClickListener(more, 2));
                }
            } else {
                // The club header texts and listener are left as they were, but the header is
                // already hidden for visitors.
                greetingText.setText("Olá, Visitante");
                maskedNameText.setText("Acessar ou criar uma conta");
            }
            return Unit.INSTANCE;
        }
        // A null binding means invoke was called before the view was bound.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
