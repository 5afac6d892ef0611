/*
 * Forwards each position reported through DotSelectionCallback to the dots indicator of the banner
 * binding it was built with, so the selected dot follows that position.
 */
package app.home;

import app.bindings.HomeBannerBinding;
import app.ui.recycler.DotSelectionCallback;

public final class DotsIndicatorListener implements DotSelectionCallback {
    public final HomeBannerBinding binding;

    public DotsIndicatorListener(HomeBannerBinding homeBannerBinding) {
        this.binding = homeBannerBinding;
    }

    @Override
    public final void onPositionSelected(int i) {
        this.binding.dotsIndicator.setDotSelection(i);
    }
}
