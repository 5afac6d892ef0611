/*
 * Wraps a single fraseRestante string, read through getFraseRestante.
 */
package app.cart2;

public final class ShoppingCartShippingHint {
    @fc.b_2("fraseRestante")
    private String fraseRestante;


    public final String getFraseRestante() {
        return fraseRestante;
    }
}
