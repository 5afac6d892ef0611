/*
 * Takes a new page index and hides the viewer's page indicator view while the viewer's current
 * position equals its initial page, showing it otherwise. It then forwards the index to the
 * viewer's optional page-change callback.
 */
package app.imageviewer;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import jvminternal.Lambda;

public final class PageChangeVisibilityListener extends Lambda implements Function1 {
    public final ImageViewer viewer;


    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ImageViewer imageViewer = viewer;
        // The visibility check reads the viewer's current position, not the index passed in. The
        // values 4 and 0 are View.INVISIBLE and View.VISIBLE, so the indicator keeps its layout
        // space while hidden.
        View finishButton = imageViewer.pageIndicatorView;
        if (finishButton != null) {
            int currentPosition = imageViewer.getCurrentPosition$imageviewer_release();
            int initialPage = imageViewer.initialPage;
            boolean atInitialPage = currentPosition == initialPage;
            if (atInitialPage) {
                finishButton.setVisibility(4);
            } else {
                finishButton.setVisibility(0);
            }

        }
        Function1 onPageChange = imageViewer.getOnPageChange$imageviewer_release();
        // With no callback set, a page change only affects the indicator.
        if (onPageChange != null) {
            Unit pageChangeResult = (Unit) onPageChange.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }


    public PageChangeVisibilityListener(ImageViewer imageViewerView) {
        super(1);
        viewer = imageViewerView;
    }

}
