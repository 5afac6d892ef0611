package app.register.fragments;

import app.input.AccountCallbacksBase;

/**
 * The birth date field's mask events: whatever the field holds, a flagged error is cleared once
 * the field has text again (see RegisterProfileDataFragment.validateBirthDate).
 */
public final class BirthDateMaskCallback implements AccountCallbacksBase {

    public final RegisterProfileDataFragment fragment;

    public BirthDateMaskCallback(RegisterProfileDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValidInput(String value) {
        RegisterProfileDataFragment.validateBirthDate(fragment);
    }

    @Override
    public final void onInvalidInput() {
        RegisterProfileDataFragment.validateBirthDate(fragment);
    }

    @Override
    public final void onClear() {
        RegisterProfileDataFragment.validateBirthDate(fragment);
    }
}
