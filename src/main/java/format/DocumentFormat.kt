package format

import app.util.DigitPatterns

/**
 * The Brazilian document masks under the names these files import.
 */
object DocumentFormat {

    object CEP {

        /** The CEP's digits, without its mask. */
        @JvmStatic
        fun desformata(value: String): String = DigitPatterns.CEP.unformat(value)
    }
}
