/*
 * Acts as a mutable property reference on a RubberRangePicker, with the target picked by variant.
 * Variant 0 maps to the float field C, reported as endThumbX; any other value maps to the
 * SpringAnimation field y, reported as startThumbSpringAnimation. Every accessor switches on the
 * same variant, and the picker given to the constructor is the k_2 receiver read back as x.
 */
package app.rangepicker.props;

import com.jem.rubberpicker.RubberRangePicker;

import pf.k_2;
import kotlin.jvm.internal.Reflection;

public final class EndThumbXProperty extends k_2 {
    // Selects which picker property this reference stands for.
    public final int variant;

    public EndThumbXProperty(RubberRangePicker picker, int variant) {
        super(picker);
        this.variant = variant;
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer d() {
        // Every variant resolves to the RubberRangePicker class.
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
                return "endThumbX";
            default:
                return "startThumbSpringAnimation";
        }
    }

    @Override
    public final String e() {
        switch (variant) {
            case 0:
                return "getEndThumbX()F";
            default:
                return "getStartThumbSpringAnimation()Landroid/support/animation/SpringAnimation;";
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                // The float field is boxed to a Float here, since get returns Object.
                return ((RubberRangePicker) this.x).C;
            default:
                return ((RubberRangePicker) this.x).y;
        }
    }

    /**
     * Variant 0 needs a Number, so null or another type throws; others cast to SpringAnimation.
     */
    @Override
    public final void set(Object value) {
        switch (variant) {
            case 0:
                ((RubberRangePicker) this.x).C = ((Number) value).floatValue();
                return;
            default:
                ((RubberRangePicker) this.x).y = (androidx.dynamicanimation.animation.SpringAnimation) value;
                return;
        }
    }
}
