/*
 * Forwards view lookup, view models, currency and text color to util.ViewUtils. getImageLoader
 * alone builds its own result, wrapping Coil's app-wide loader in this package's ImageLoader.
 */
package utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import coil.Coil
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The shared view helpers under the name these files import: see util.ViewUtils.
 */
object ViewUtils {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ): T = util.ViewUtils.getViewModel(owner, clazz, qualifier, parameters)

    /**
     * Each call makes a new wrapper around the single loader that Coil keeps for the app.
     */
    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader = ImageLoader(Coil.imageLoader(context))

    @JvmStatic
    fun formatCurrency(value: Double): String = util.ViewUtils.formatCurrency(value)

    /**
     * Maps to util's setTextColor rather than its applyTextColor alias; both set the same color.
     */
    @JvmStatic
    fun applyTextColor(view: TextView, color: Int) = util.ViewUtils.setTextColor(view, color)
}
