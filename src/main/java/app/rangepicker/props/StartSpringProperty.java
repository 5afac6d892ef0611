/*
 * Acts as a mutable property reference on a RubberRangePicker, with the target picked by variant.
 * Variant 0 maps to the SpringAnimation field y, reported as startThumbSpringAnimation; any other
 * value maps to the Boolean field O, reported as startDrawableThumbSelected. Every accessor
 * switches on the same variant, and the picker given to the constructor is the k_2 receiver read
 * back as x.
 */
package app.rangepicker.props;

import com.jem.rubberpicker.RubberRangePicker;

import pf.k_2;
import kotlin.jvm.internal.Reflection;

public final class StartSpringProperty extends k_2 {
    // Selects which picker property this reference stands for.
    public final int variant;

    public StartSpringProperty(RubberRangePicker picker, int variant) {
        super(picker);
        // variant is set once here, so each instance refers to the same field for its whole life.
        this.variant = variant;
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer d() {
        // Both branches return the same Kotlin class, so d gives RubberRangePicker for every
        // variant.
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
                return "startThumbSpringAnimation";
            default:
                return "startDrawableThumbSelected";
        }
    }

    @Override
    public final String e() {
        switch (variant) {
            case 0:
                return "getStartThumbSpringAnimation()Landroid/support/animation/SpringAnimation;";
            default:
                return "getStartDrawableThumbSelected()Z";
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return ((RubberRangePicker) this.x).y;
            default:
                return ((RubberRangePicker) this.x).O;
        }
    }

    /**
     * Variant 0 casts to SpringAnimation, others to Boolean; a wrong type throws ClassCastException.
     */
    @Override
    public final void set(Object value) {
        switch (variant) {
            case 0:
                ((RubberRangePicker) this.x).y = (androidx.dynamicanimation.animation.SpringAnimation) value;
                return;
            default:
                ((RubberRangePicker) this.x).O = (Boolean) value;
                return;
        }
    }
}
