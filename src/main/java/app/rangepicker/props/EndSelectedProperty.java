/*
 * Acts as a mutable property reference on a RubberRangePicker, with the target picked by variant.
 * Variant 0 reads and writes the Boolean field P and reports the name endDrawableThumbSelected;
 * any other value uses the float field D under the name endThumbY. The picker goes to the k_2
 * superclass and is read back as x. Each accessor switches on the same variant, so name, signature
 * and field stay in step.
 */
package app.rangepicker.props;

import com.jem.rubberpicker.RubberRangePicker;

import pf.k_2;
import kotlin.jvm.internal.Reflection;

public final class EndSelectedProperty extends k_2 {
    // Selects which picker property this reference stands for.
    public final int variant;

    public EndSelectedProperty(RubberRangePicker picker, int variant) {
        super(picker);
        this.variant = variant;
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer d() {
        switch (variant) {
            case 0:
                return Reflection.getOrCreateKotlinClass(RubberRangePicker.class);
            default:
                return Reflection.getOrCreateKotlinClass(RubberRangePicker.class);
        }
    }

    @Override
    public final String getName() {
        switch (variant) {
            case 0:
                return "endDrawableThumbSelected";
            default:
                return "endThumbY";
        }
    }

    @Override
    public final String e() {
        switch (variant) {
            case 0:
                return "getEndDrawableThumbSelected()Z";
            default:
                return "getEndThumbY()F";
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return ((RubberRangePicker) this.x).P;
            default:
                return ((RubberRangePicker) this.x).D;
        }
    }

    @Override
    public final void set(Object value) {
        switch (variant) {
            case 0:
                ((RubberRangePicker) this.x).P = (Boolean) value;
                return;
            // Any Number is narrowed to float, for example a Double 12.7 is stored as 12.7f; null
            // throws NullPointerException.
            default:
                ((RubberRangePicker) this.x).D = ((Number) value).floatValue();
                return;
        }
    }
}
