/*
 * Builds a themed dialog whose type, window setup and background shape all depend on sheetStyle.
 * s0 picks one of four theme styles from the brightness of the content colour and stores it in
 * themeStyle. t0 creates the dialog with that theme, and v0 sets window features and flags for the
 * chosen style. Q and S size and pad the window. U styles the content view: it sets the navigation
 * bar colour and a shaped background, with corner family and radius from theme attributes and a
 * fill colour that falls back to the stored theme style.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.camera.core.d2_2
import androidx.fragment.app.m_2
import androidx.navigation.w_2
import u.p_2

abstract class SheetDialogFragment : m_2() {
    val sheetStyle: Int = 1
    /**
     * Width in pixels that Q applies; null means full width for style 2 and no resize otherwise.
     */
    var fixedWidth: Int? = null
    val cancelable = true
    val fallbackStyle = 3
    /**
     * Written by s0 and read by U to rebuild the theme for the background fallback, so U sees 1
     * unless s0 ran first.
     */
    var themeStyle: Int = 1
    /**
     * Must be assigned before U runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var windowContext: Context

    final override fun s0(): Int {
        val context = g0()
        val sheetStyle = sheetStyle
        // In the brightness check below, black gives 1 − 0/255 = 1 (light) and white gives 1 −
        // 255/255 = 0 (dark); a colour value of 0 never counts as light.
        val contentColor = od.a_2.b(
            context, br.com.syvavio.app.R.attr.sheetsContentColor,
            android.R.attr.textColorPrimary
        )
        // A dark content colour means the sheet uses a light theme
        val isLight = contentColor != 0 &&
                1 - (0.299 * Color.red(contentColor) +
                        0.587 * Color.green(contentColor) +
                        0.114 * Color.blue(contentColor)) / 255 >= 0.5
        val isQuadrado = sheetStyle == 1
        // Light with sheetStyle 1 gives 1, light otherwise 3, dark with sheetStyle 1 gives 2, dark
        // otherwise 4.
        val themeStyle =
            if (isLight) {
                if (isQuadrado) 1 else 3
            } else {
                if (!isQuadrado) 4 else 2
            }
        this.themeStyle = themeStyle
        return d2_2.a(themeStyle)
    }

    final override fun t0(): Dialog {
        // Both branches call s0 again, so themeStyle is recomputed each time a dialog is created.
        return when (sheetStyle) {
            1 -> com.google.android.material.bottomsheet.b_2(g0(), s0())
            else -> Dialog(g0(), s0())
        }
    }

    final override fun v0(dialog: Dialog, style: Int) {
        @Suppress("CascadeIf")
        when (sheetStyle) {
            1 -> {
                // The cast throws ClassCastException if a sheetStyle 1 dialog is not a p_2.
                val appCompatDialog = dialog as p_2
                when (style) {
                    1, 2 -> {
                        appCompatDialog.a().s(Window.FEATURE_NO_TITLE)
                    }
                    3 -> {
                        // Style 3 makes the window neither focusable nor touchable before dropping
                        // the title; styles outside 1 to 3 are left unchanged.
                        dialog.window?.addFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        appCompatDialog.a().s(Window.FEATURE_NO_TITLE)
                    }
                }
            }
            else -> {
                when (style) {
                    1, 2 -> {
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    }
                    3 -> {
                        dialog.window?.addFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    }
                }
            }
        }
    }

    final override fun Q() {
        // Marks the lifecycle callback as handled
        a0 = true
        // Style 2 uses fixedWidth or full width with wrap-content height; other styles resize only
        // when fixedWidth is set, and then with full height.
        if (sheetStyle == 2) {
            C0?.window?.setLayout(
                fixedWidth ?: FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        } else {
            fixedWidth?.let {
                C0?.window?.setLayout(it, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }
    }

    final override fun S() {
        super.S()
        if (sheetStyle == 2) {
            C0?.window?.decorView?.let { v ->
                if (v.paddingStart == 0) {
                    v.setPadding(w_2.s0(16), 0, w_2.s0(16), 0)
                }
            }
        }
    }

    override fun U(view: View, savedInstanceState: Bundle?) {
        val sheetStyle = sheetStyle
        if (sheetStyle != 2) {
            view.viewTreeObserver.addOnGlobalLayoutListener(LeanTreeNode(view, this))
        }

        od.a_2.c(
            windowContext,
            br.com.syvavio.app.R.attr.sheetsNavigationBarColor,
            br.com.syvavio.app.R.attr.sheetsBackgroundColor
        )
            ?.run {
                // Set only when the lookup returns a colour; otherwise the navigation bar keeps
                // its current colour.
                C0?.window?.navigationBarColor = toInt()
            }

        if (sheetStyle == 2) {
            C0?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }

        val cornerFamily = od.a_2.f(
            g0().theme
                .obtainStyledAttributes(intArrayOf(br.com.syvavio.app.R.attr.sheetsCornerFamily))
                .let { a -> a.getInt(0, 0).also { a.recycle() } }
        ) ?: 0
        val defaultRadius =
            g0().theme
                .obtainStyledAttributes(intArrayOf(br.com.syvavio.app.R.attr.sheetsCornerRadius))
                .let { a -> a.getDimension(0, 0f).also { a.recycle() } }
                .let {
                    // A missing or zero radius attribute falls back to w_2.q0(16f).
                    if (it != 0f) {
                        it
                    } else {
                        w_2.q0(16f)
                    }
                }
        val mShape = o9.i_2.a_2(o9.i_2())

        // Style 1 sets fields a, b, e and f one by one; other styles pass family and radius to d
        // in a single call.
        when (sheetStyle) {
            // Only the top corners are shaped for a bottom sheet
            1 -> {
                mShape.b = be.a_2.s(cornerFamily)
                o9.i_2.a_2.b(mShape.b)
                    .takeIf {
                        it != -1f
                    }
                    ?.let {
                        mShape.f = o9.a_2(it)
                    }
                mShape.f = o9.a_2(defaultRadius)
                mShape.a = be.a_2.s(cornerFamily)
                o9.i_2.a_2.b(mShape.a)
                    .takeIf {
                        it != -1f
                    }
                    ?.let {
                        mShape.e = o9.a_2(it)
                    }
                mShape.e = o9.a_2(defaultRadius)
            }
            else -> mShape.d(cornerFamily, defaultRadius)
        }

        val shapeDrawable = o9.f_2(o9.i_2(mShape))
        val context = g0()
        val themeRes = d2_2.a(themeStyle)
        val backgroundColor =
            od.a_2.f(od.a_2.b(context, br.com.syvavio.app.R.attr.sheetsBackgroundColor))
                ?: run {
                    // Resolve the colour from the sheet theme when the context has none
                    val value = TypedValue()
                    val theme = context.resources?.newTheme()
                    theme?.applyStyle(themeRes, true)
                    theme?.resolveAttribute(br.com.syvavio.app.R.attr.sheetsBackgroundColor, value, true)
                    // When newTheme returns null nothing is resolved, and value.data keeps its
                    // default of 0.
                    value.data
                }
        shapeDrawable.m(ColorStateList.valueOf(backgroundColor))
        view.background = shapeDrawable
    }

}
