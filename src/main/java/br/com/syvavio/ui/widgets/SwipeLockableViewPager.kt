/*
 * Wraps ViewPager so user swipes are ignored unless swipePagingEnabled is true. Both touch
 * handlers then return false, letting events pass on, while setCurrentItem still changes pages.
 */
package br.com.syvavio.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    /**
     * Defaults to false, so swiping is locked until a caller enables it.
     */
    var swipePagingEnabled: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipePagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipePagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }
}
