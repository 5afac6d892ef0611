package com.h6ah4i.android.materialshadowninepatch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for h6ah4i's MaterialShadowContainerView (not served by Maven Central): a frame holding
 * its child, with the platform elevation in place of the library's nine-patch shadow.
 */
public class MaterialShadowContainerView extends FrameLayout {

    public MaterialShadowContainerView(Context context) {
        this(context, null);
    }

    public MaterialShadowContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
