/*
 * For each non-null message, shows it as a warning on the profile fragment and then shows the
 * document field's error. A null message does nothing.
 */
package app.register.fragments;

public final class MessageObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final RegisterProfileDataFragment fragment;

    public MessageObserver(RegisterProfileDataFragment registerProfileDataFragment) {
        super(1);
        this.fragment = registerProfileDataFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.fragment.showWarning(str);
            this.fragment.showDocumentError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
