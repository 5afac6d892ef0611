package app.compare.ui;

import br.com.syvavio.ui.ultracompare.UltraCompareFragment;

import kotlin.Unit;

import of.l_2;

import pf.j_2;

/**
 * Shows each non-null message as a warning on the fragment. Null messages are ignored.
 */
public final class MessageObserver extends j_2 implements l_2 {
    public final UltraCompareFragment fragment;

    public MessageObserver(UltraCompareFragment ultraCompareFragment) {
        super(1);
        this.fragment = ultraCompareFragment;
    }

    @Override
    public final Object i(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.fragment.showWarning(str);
        }
        return Unit.INSTANCE;
    }
}
