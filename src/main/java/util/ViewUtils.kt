/*
 * These helpers are the ones the other ViewUtils objects delegate to. Four alias methods lead to
 * ViewBindings.findChildViewById. Three view-model entry points lead to getViewModel, which asks
 * Koin's root scope for the model and keeps it in the owner's ViewModelStore. Prices go through
 * one shared CurrencyFormat, and both address overloads build their text in addressLine.
 */
package util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.order.ShippingInfo
import app.user.UserAddress
import app.util.CurrencyFormat
import coil.Coil
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * View lookups, view-model resolution and the price and address texts shared by the screens.
 */
object ViewUtils {

    /**
     * Created once with the object and reused by every formatCurrency and formatPrice call.
     */
    private val currency = CurrencyFormat(true)

    /**
     * Searches only the root's children, never the root itself, so an id that belongs to rootView
     * gives null. The cast to T is unchecked.
     */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /**
     * findChild, findChildView, findView and findViewById behave exactly like findChildViewById.
     */
    @JvmStatic
    fun <T : View> findChild(rootView: View, id: Int): T? = findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findView(rootView: View, id: Int): T? = findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findViewById(rootView: View, id: Int): T? = findChildViewById(rootView, id)

    /**
     * Resolves the view model from Koin, kept in the owner's store like `by viewModel()`.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ): T = resolveViewModel(
        clazz,
        owner.viewModelStore,
        extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty,
        qualifier = qualifier,
        scope = GlobalContext.get().scopeRegistry.rootScope,
        parameters = parameters
    )

    /**
     * createViewModel and resolveViewModel only forward to getViewModel, so they share its Koin
     * lookup and the owner's store.
     */
    @JvmStatic
    fun <T : ViewModel> createViewModel(
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ): T = getViewModel(owner, clazz, qualifier, parameters)

    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ): T = getViewModel(owner, clazz, qualifier, parameters)

    /** The app's Coil image loader, as the adapters pass it around. */
    @JvmStatic
    fun getImageLoader(context: Context): f6.e_2 = f6.e_2(Coil.imageLoader(context))

    /** The amount in reais with the symbol, "R$ 1.234,50". */
    @JvmStatic
    fun formatCurrency(value: Double): String = currency.format(value)

    /** As formatCurrency; no amount gives an empty text. */
    @JvmStatic
    fun formatPrice(value: Double?): String = value?.let { formatCurrency(it) } ?: ""

    /** The address on one line: "street, number - district, city - state, CEP"; missing parts are left out. */
    @JvmStatic
    fun formatAddress(address: UserAddress): String =
        addressLine(address.logradouro, address.numero, address.bairro, address.cidade, address.uf, address.codigoPostal)

    /**
     * Shipping data is mapped field by field onto the same layout used for UserAddress.
     */
    @JvmStatic
    fun formatAddress(shipping: ShippingInfo): String =
        addressLine(shipping.street, shipping.number, shipping.neighborhood, shipping.city, shipping.state, shipping.postalCode)

    /**
     * Builds the address in layers, and a blank or null part is dropped before each join, so no
     * stray separators are left; if every part is blank the result is empty.
     */
    private fun addressLine(
        street: String?,
        number: String?,
        district: String?,
        city: String?,
        state: String?,
        postalCode: String?
    ): String {
        val place = listOf(street, number).filterNot { it.isNullOrBlank() }.joinToString(", ")
        val town = listOf(city, state).filterNot { it.isNullOrBlank() }.joinToString(" - ")
        // town is one of the parts here, so a blank city and state drop out together.
        val area = listOf(district, town).filterNot { it.isNullOrBlank() }.joinToString(", ")
        // Example: "Rua A", "10", "Centro", "Recife", "PE", "50000-000" gives "Rua A, 10 - Centro,
        // Recife - PE - 50000-000"; with no number and no district it gives "Rua A - Recife - PE -
        // 50000-000".
        return listOf(place, area, postalCode).filterNot { it.isNullOrBlank() }.joinToString(" - ")
    }

    /**
     * color is a resolved color value handed to TextView.setTextColor, not a resource id.
     */
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    /**
     * Same as setTextColor.
     */
    @JvmStatic
    fun applyTextColor(view: TextView, color: Int) = setTextColor(view, color)
}
