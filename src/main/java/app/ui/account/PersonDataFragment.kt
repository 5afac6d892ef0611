package app.ui.account

/**
 * The account's personal data section.
 */
object PersonDataFragment {
    const val LABEL = "Dados pessoais"
}
