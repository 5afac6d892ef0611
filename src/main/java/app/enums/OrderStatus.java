/*
 * Lists order statuses, each with a display string; only ANALISE and OCORRENCIA carry strings that
 * differ from their constant names.
 */
package app.enums;

public enum OrderStatus {
    REGISTRADO("REGISTRADO"),
    ANALISE("PAGAMENTO EM ANALISE"),
    APROVADO("APROVADO"),
    SEPARACAO("SEPARACAO"),
    FATURADO("FATURADO"),
    TRANSPORTE("TRANSPORTE"),
    ENTREGUE("ENTREGUE"),
    CANCELADO("CANCELADO"),
    OCORRENCIA("OCORRENCIA NA ENTREGA");

    private final String statusName;

    OrderStatus(String statusName) {
        this.statusName = statusName;
    }

    public final String getStatusName() {
        return statusName;
    }
}
