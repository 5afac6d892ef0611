package app.ui.account

/**
 * The account's access data section (e-mail and password).
 */
object AccessInfosFragment {
    const val LABEL = "Dados de acesso"
}
