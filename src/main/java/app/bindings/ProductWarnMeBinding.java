/*
 * Holds the views of either the warn-me form or the support list in one type; which set is filled
 * depends on the public constructor used. Both constructors forward to one private constructor
 * that takes every view, passing null for each view of the other layout. Code reading a field must
 * know which layout built the binding, since a field from the other layout is always null.
 */
package app.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds two layouts: the warn-me form (R.layout.product_warn_me_activity) and the support list
 * (R.layout.support_fragment); the fields of the other layout stay null.
 */
public final class ProductWarnMeBinding {
   /**
    * Typed as View because the form passes a ConstraintLayout and the support list passes a
    * LinearLayout.
    */
   public final View root;
   public final AppBarLayout appbar;
   public final MaterialButton sendButton;
   public final MaterialCardView cardLayout;
   public final EditText emailInput;
   public final EditText usernameInput;
   public final LinearLayout linearLayout;
   public final TextView emailError;
   public final TextView usernameError;
   /**
    * Second names for `emailError` and `usernameError`, set from the same parameters, so both are
    * null in a support list binding.
    */
   public final TextView emailErrorView;
   public final TextView usernameErrorView;
   public final Toolbar warneMeToolbar;
   public final TextView tvSupportActionChat;
   public final TextView tvSupportActionEmail;
   public final TextView tvSupportActionFAQ;
   public final TextView tvSupportActionFreeShippingQuestions;
   public final TextView tvSupportActionHowToBuy;
   public final TextView tvSupportActionPromos;
   public final TextView tvSupportActionShippingQuestions;
   public final TextView tvSupportActionTalkSidney;
   public final TextView tvSupportActionWorkWithus;

   /**
    * The form constructor: its ten views, then nine nulls for the support actions.
    */
   public ProductWarnMeBinding(ConstraintLayout root, AppBarLayout appbar, MaterialButton sendButton,
                               MaterialCardView cardLayout, EditText emailInput, EditText usernameInput,
                               LinearLayout linearLayout, TextView emailError, TextView usernameError, Toolbar toolbar) {
      this(root, appbar, sendButton, cardLayout, emailInput, usernameInput, linearLayout, emailError, usernameError, toolbar,
              null, null, null, null, null, null, null, null, null);
   }

   /**
    * The support list constructor: the root, nine nulls for appbar through toolbar, then the nine
    * action texts in the private constructor's parameter order.
    */
   public ProductWarnMeBinding(LinearLayout root, TextView chat, TextView email, TextView faq,
                               TextView freeShippingQuestions, TextView howToBuy, TextView promos,
                               TextView shippingQuestions, TextView talkSidney, TextView workWithUs) {
      this(root, null, null, null, null, null, null, null, null, null,
              chat, email, faq, freeShippingQuestions, howToBuy, promos, shippingQuestions, talkSidney, workWithUs);
   }

   /**
    * Arguments are matched by position: the first ten parameters belong to the form and the last
    * nine to the support list. Swapping two parameters of the same type still compiles but binds
    * the wrong view.
    */
   private ProductWarnMeBinding(View root, AppBarLayout appbar, MaterialButton sendButton, MaterialCardView cardLayout,
                                EditText emailInput, EditText usernameInput, LinearLayout linearLayout,
                                TextView emailError, TextView usernameError, Toolbar toolbar,
                                TextView chat, TextView email, TextView faq, TextView freeShippingQuestions,
                                TextView howToBuy, TextView promos, TextView shippingQuestions,
                                TextView talkSidney, TextView workWithUs) {
      this.root = root;
      this.appbar = appbar;
      this.sendButton = sendButton;
      this.cardLayout = cardLayout;
      this.emailInput = emailInput;
      this.usernameInput = usernameInput;
      this.linearLayout = linearLayout;
      this.emailError = emailError;
      this.usernameError = usernameError;
      this.emailErrorView = emailError;
      this.usernameErrorView = usernameError;
      // The toolbar is stored in `warneMeToolbar`; no field is named toolbar.
      this.warneMeToolbar = toolbar;
      this.tvSupportActionChat = chat;
      this.tvSupportActionEmail = email;
      this.tvSupportActionFAQ = faq;
      this.tvSupportActionFreeShippingQuestions = freeShippingQuestions;
      this.tvSupportActionHowToBuy = howToBuy;
      this.tvSupportActionPromos = promos;
      this.tvSupportActionShippingQuestions = shippingQuestions;
      this.tvSupportActionTalkSidney = talkSidney;
      this.tvSupportActionWorkWithus = workWithUs;
   }
}
