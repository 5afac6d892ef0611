/*
 * Acts as a mutable property reference on a RubberRangePicker, with the target picked by variant.
 * Variant 0 maps to the float field D, reported as endThumbY; any other value maps to the float
 * field C, reported as endThumbX. Every accessor switches on the same variant, and the picker
 * given to the constructor is the k_2 receiver read back as x.
 */
package app.rangepicker.props;

import com.jem.rubberpicker.RubberRangePicker;

import pf.k_2;
import kotlin.jvm.internal.Reflection;

public final class EndThumbYProperty extends k_2 {
    // Selects which picker property this reference stands for.
    public final int variant;

    public EndThumbYProperty(RubberRangePicker picker, int variant) {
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
                return "endThumbY";
            default:
                return "endThumbX";
        }
    }

    @Override
    public final String e() {
        switch (variant) {
            case 0:
                return "getEndThumbY()F";
            default:
                return "getEndThumbX()F";
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return ((RubberRangePicker) this.x).D;
            default:
                return ((RubberRangePicker) this.x).C;
        }
    }

    @Override
    public final void set(Object value) {
        switch (variant) {
            // Both branches store floats: an Integer 3 becomes 3.0f, while null throws
            // NullPointerException and a non-Number throws ClassCastException.
            case 0:
                ((RubberRangePicker) this.x).D = ((Number) value).floatValue();
                return;
            default:
                ((RubberRangePicker) this.x).C = ((Number) value).floatValue();
                return;
        }
    }
}
