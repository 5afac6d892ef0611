package app.extensions

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.DotSelectionCallback
import app.ui.recycler.SnapScrollListener

object RecyclerViewUtils {

    /**
     * Snaps the list one page at a time and tells the callback each page it moves to, while it
     * scrolls.
     */
    @JvmStatic
    fun attachSnapListener(recyclerView: RecyclerView, snapHelper: PagerSnapHelper, callback: DotSelectionCallback) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(SnapScrollListener(snapHelper, 1, callback))
    }
}
