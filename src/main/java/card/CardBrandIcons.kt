package card

import br.com.syvavio.app.R

/** The icon of a card brand as the store names it ("Visa", "MASTERCARD", "American Express"…); 0 for none. */
object CardBrandIcons {

    @JvmStatic
    fun getIcon(brand: String?): Int {
        val name = brand?.lowercase() ?: return 0
        return when {
            name.contains("amex") || name.contains("american") -> R.drawable.ic_card_amex
            name.contains("diners") -> R.drawable.ic_card_diners
            name.contains("elo") -> R.drawable.ic_card_elo
            name.contains("hiper") -> R.drawable.ic_card_hipercard
            name.contains("jcb") -> R.drawable.ic_card_jcb
            name.contains("master") -> R.drawable.ic_card_mastercard
            name.contains("visa") -> R.drawable.ic_card_visa
            else -> 0
        }
    }
}
