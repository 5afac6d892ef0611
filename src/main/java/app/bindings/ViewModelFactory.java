package app.bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.x_2;

import factories.InstanceFactory;

import functions.Lambda;

import providers.InstanceProvider;

import qualifiers.Qualifier;

import reflect.ClassRef;

import runtime.EventRuntime;

import scheduling.Scheduler;

import timing.Clock;

import upload.Uploader;
import upload.WorkInitializer;

/**
 * One class with several roles. kind records which constructor filled the fields: 1, 2 or 5, or
 * the value passed to the general constructor.
 */
public final class ViewModelFactory implements InstanceFactory {
    // Tells which constructor filled the fields.
    public int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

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
    }

    @Override
    public final Object get() {
        // first and second both yield a Clock. Swapping them still compiles and runs, but hands
        // EventRuntime its clocks in the wrong order.
        Clock firstClock = (Clock) ((InstanceProvider) first).get();
        Clock secondClock = (Clock) ((InstanceProvider) second).get();
        Scheduler scheduler = (Scheduler) ((InstanceProvider) third).get();
        Uploader uploader = (Uploader) ((InstanceProvider) fourth).get();
        WorkInitializer initializer = (WorkInitializer) ((InstanceProvider) fifth).get();
        return new EventRuntime(firstClock, secondClock, scheduler, uploader, initializer);
    }

    public ViewModelFactory(ClassRef clazz, x_2 owner, Qualifier qualifier, Lambda fourth, Lambda fifth) {
        kind = 5;
        first = clazz;
        second = owner;
        third = qualifier;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ViewModelFactory(ClassRef clazz, x_2 owner, Qualifier qualifier, Lambda fifth) {
        // fourth is left null.
        this(clazz, owner, qualifier, null, fifth);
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
