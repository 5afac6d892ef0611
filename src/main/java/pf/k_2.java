package pf;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KDeclarationContainer;

/**
 * kotlin.jvm.internal.MutablePropertyReference0 under the name the range picker's property
 * references extend: the receiver as x, the owner as d() and the getter's signature as e().
 */
public abstract class k_2 extends MutablePropertyReference0 {

    public final Object x;

    public k_2(Object receiver) {
        super(receiver);
        this.x = receiver;
    }

    public abstract KDeclarationContainer d();

    public abstract String e();

    @Override
    public KDeclarationContainer getOwner() {
        return d();
    }

    @Override
    public String getSignature() {
        return e();
    }
}
