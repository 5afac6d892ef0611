/*
 * Acts as a mutable property reference on a RubberRangePicker, with three possible targets picked
 * by variant. Variant 0 maps to the float field B (startThumbY), variant 1 to the float field A
 * (startThumbX), and any other value to the SpringAnimation field z (endThumbSpringAnimation).
 * Every accessor switches on the same variant. The picker given to the constructor is the k_2
 * receiver read back as x.
 */
package app.rangepicker.props;

import com.jem.rubberpicker.RubberRangePicker;

import pf.k_2;
import kotlin.jvm.internal.Reflection;

public final class ThumbPositionProperty extends k_2 {
    // Selects which picker property this reference stands for.
    public final int variant;

    public ThumbPositionProperty(RubberRangePicker picker, int variant) {
        super(picker);
        this.variant = variant;
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer d() {
        switch (variant) {
            case 0:
                return Reflection.getOrCreateKotlinClass(RubberRangePicker.class);
            case 1:
                return Reflection.getOrCreateKotlinClass(RubberRangePicker.class);
            default:
                return Reflection.getOrCreateKotlinClass(RubberRangePicker.class);
        }
    }

    @Override
    public final String getName() {
        switch (variant) {
            case 0:
                return "startThumbY";
            case 1:
                return "startThumbX";
            default:
                return "endThumbSpringAnimation";
        }
    }

    @Override
    public final String e() {
        switch (variant) {
            case 0:
                return "getStartThumbY()F";
            case 1:
                return "getStartThumbX()F";
            default:
                return "getEndThumbSpringAnimation()Landroid/support/animation/SpringAnimation;";
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return ((RubberRangePicker) this.x).B;
            case 1:
                return ((RubberRangePicker) this.x).A;
            default:
                return ((RubberRangePicker) this.x).z;
        }
    }

    @Override
    public final void set(Object value) {
        switch (variant) {
            // Variants 0 and 1 narrow any Number to float; null throws NullPointerException when
            // floatValue is called.
            case 0:
                ((RubberRangePicker) this.x).B = ((Number) value).floatValue();
                return;
            case 1:
                ((RubberRangePicker) this.x).A = ((Number) value).floatValue();
                return;
            // Here the value is cast to SpringAnimation: a Number or Boolean throws
            // ClassCastException, while null passes the cast and is stored.
            default:
                ((RubberRangePicker) this.x).z = (androidx.dynamicanimation.animation.SpringAnimation) value;
                return;
        }
    }
}
