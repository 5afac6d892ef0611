/*
 * Copies the success flag of each ApiDefaultResponse into the view model's submitEnabled value, so
 * the submit control follows the server's answer to the document check.
 */
package app.register.fragments;

import app.response.ApiDefaultResponse;

public final class BooleanStateObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final RegisterProfileDataFragment fragment;

    public BooleanStateObserver(RegisterProfileDataFragment registerProfileDataFragment) {
        super(1);
        this.fragment = registerProfileDataFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        // A null response leaves submitEnabled as it was.
        if (apiDefaultResponse != null) {
            this.fragment.getViewModel().submitEnabled.setValue(apiDefaultResponse.getSucesso());
        }
        return kotlin.Unit.INSTANCE;
    }
}
