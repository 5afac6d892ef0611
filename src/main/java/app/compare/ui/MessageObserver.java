/*
 * Function1 callback that shows each non-null message as a warning on the fragment.
 */
package app.compare.ui;

import br.com.syvavio.ui.ultracompare.UltraCompareFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.j_2;

public final class MessageObserver extends j_2 implements Function1 {
    public final UltraCompareFragment fragment;

    public MessageObserver(UltraCompareFragment ultraCompareFragment) {
        super(1);
        this.fragment = ultraCompareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Null is ignored, so nothing is shown. An empty string still reaches showWarning.
        if (str != null) {
            this.fragment.showWarning(str);
        }
        return Unit.INSTANCE;
    }
}
