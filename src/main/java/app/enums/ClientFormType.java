/*
 * Gives each client form kind a fixed uppercase identifier string, read back through getUiName.
 */
package app.enums;

public enum ClientFormType {
    REGISTER("CADASTRARCLIENTE"),
    ACCOUNT_UPDATE("ALTERARCADASTROCLIENTE");

    private final String uiName;

    ClientFormType(String uiName) {
        this.uiName = uiName;
    }

    public final String getUiName() {
        return uiName;
    }
}
