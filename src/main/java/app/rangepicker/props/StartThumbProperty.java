/*
 * Acts as a mutable property reference on a RubberRangePicker, with three possible targets picked
 * by variant. Variant 0 maps to the Boolean field O (startDrawableThumbSelected), variant 1 to the
 * float field B (startThumbY), and any other value to the float field A (startThumbX). Every
 * accessor switches on the same variant. The picker given to the constructor is the k_2 receiver
 * read back as x.
 */
package app.rangepicker.props;

import com.jem.rubberpicker.RubberRangePicker;

import pf.k_2;
import kotlin.jvm.internal.Reflection;

public final class StartThumbProperty extends k_2 {
    // Selects which picker property this reference stands for.
    public final int variant;

    public StartThumbProperty(RubberRangePicker picker, int variant) {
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
                return "startDrawableThumbSelected";
            case 1:
                return "startThumbY";
            // Any variant other than 0 or 1, negative values included, falls through to
            // startThumbX.
            default:
                return "startThumbX";
        }
    }

    @Override
    public final String e() {
        switch (variant) {
            case 0:
                return "getStartDrawableThumbSelected()Z";
            case 1:
                return "getStartThumbY()F";
            default:
                return "getStartThumbX()F";
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return ((RubberRangePicker) this.x).O;
            case 1:
                return ((RubberRangePicker) this.x).B;
            default:
                return ((RubberRangePicker) this.x).A;
        }
    }

    @Override
    public final void set(Object value) {
        switch (variant) {
            case 0:
                ((RubberRangePicker) this.x).O = (Boolean) value;
                return;
            // Variant 1 and the default branch narrow any Number to float, for example a Long 40
            // is stored as 40.0f.
            case 1:
                ((RubberRangePicker) this.x).B = ((Number) value).floatValue();
                return;
            default:
                ((RubberRangePicker) this.x).A = ((Number) value).floatValue();
                return;
        }
    }
}
