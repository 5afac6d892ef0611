package app.bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One class with several roles. kind records which constructor filled the fields: 1 or 2, or
 * the value passed to the general constructor.
 */
public final class ViewModelFactory {
    // Tells which constructor filled the fields.
    public int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    /**
     * The gift row's views, set by the general constructor: the row, the gift's image and stamp,
     * its name and its quantity, and that constructor's kind.
     */
    public Object firstProvider;
    public int factoryKind;
    public Object imageGiftItem;
    public Object stampGiftItem;
    public Object nameGiftItem;
    public Object quantityGiftItem;

    /**
     * Fields take the arguments in parameter order, even though they are declared in a different
     * order.
     */
    public ViewModelFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstProvider = first;
        this.factoryKind = kind;
        this.imageGiftItem = second;
        this.stampGiftItem = third;
        this.nameGiftItem = fourth;
        this.quantityGiftItem = fifth;
    }

    public ViewModelFactory(LinearLayout layout, TextView fourth, TextView fifth, TextView second, TextView third) {
        kind = 2;
        first = layout;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
    }

    public ViewModelFactory(FrameLayout layout, ImageView second, TextView fourth, TextView fifth, TextView third) {
        kind = 1;
        first = layout;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }
}
