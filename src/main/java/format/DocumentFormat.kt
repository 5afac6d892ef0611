package format

import app.util.DigitPatterns

/**
 * Brazilian document formats under the name the address form imports.
 */
class DocumentFormat private constructor() {

    /** The CEP, #####-###: desformata gives its digits only. */
    object CEP {
        fun desformata(value: String): String = DigitPatterns.CEP.unmask(value)
    }
}
