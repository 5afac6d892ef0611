/*
 * Sends every event from an AccountCallbacksBase input to
 * RegisterProfileDataFragment.validateBirthDate, so valid, invalid and cleared input all re-run
 * the same check on the fragment. The entered string itself is not used.
 */
package app.register.fragments;

import app.input.AccountCallbacksBase;

public final class FieldChangeListener implements AccountCallbacksBase {
    public final RegisterProfileDataFragment fragment;

    public FieldChangeListener(RegisterProfileDataFragment registerProfileDataFragment) {
        this.fragment = registerProfileDataFragment;
    }

    @Override
    public final void onValidInput(String str) {
        RegisterProfileDataFragment.validateBirthDate(this.fragment);
    }

    @Override
    public final void onInvalidInput() {
        RegisterProfileDataFragment.validateBirthDate(this.fragment);
    }

    @Override
    public final void onClear() {
        RegisterProfileDataFragment.validateBirthDate(this.fragment);
    }
}
