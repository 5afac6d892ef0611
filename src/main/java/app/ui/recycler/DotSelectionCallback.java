package app.ui.recycler;

/**
 * Told the position a snapping list has settled on, so a page indicator can follow it.
 */
public interface DotSelectionCallback {
    void onPositionSelected(int position);
}
