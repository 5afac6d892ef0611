/*
 * Holds cart data for the ultracombinado offer: a granted discount, a nested configuration with an
 * active flag and discount tiers, and an item count. All fields, in the outer and the nested
 * class, are final with null initializers, and nothing here assigns them. For that reason equals,
 * hashCode and toString handle null for every field.
 */
package app.cart2;

import util.CollectionHashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartUltracombinadoData {
    @fc.b_2("descontoConcedido")
    private final Double descontoConcedido = null;

    @fc.b_2("configuracao")
    private final UltracombinadoConfigData configuracao = null;

    @fc.b_2("quantidadeItens")
    private final Integer quantidadeItens = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShoppingCartUltracombinadoData) {
            ShoppingCartUltracombinadoData that = (ShoppingCartUltracombinadoData) other;
            // The Object cast routes this comparison to the general Intrinsics.areEqual overload,
            // so equality follows Double.equals.
            if (Intrinsics.areEqual((Object) this.descontoConcedido, that.descontoConcedido)) {
                if (Intrinsics.areEqual(this.configuracao, that.configuracao)) {
                    if (Intrinsics.areEqual(this.quantidadeItens, that.quantidadeItens)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingCartUltracombinadoData(descontoConcedido=");
        sb.append(this.descontoConcedido);
        sb.append(", configuracao=");
        sb.append(this.configuracao);
        sb.append(", quantidadeItens=");
        sb.append(this.quantidadeItens);
        sb.append(')');
        return sb.toString();
    }


    /**
     * Null fields add 0. For example, with descontoConcedido and configuracao null and
     * quantidadeItens 3, the steps give 0, then (0 + 0) * 31 = 0, then 0 + 3 = 3.
     */
    @Override
    public final int hashCode() {
        int result = (descontoConcedido == null ? 0 : descontoConcedido.hashCode()) * 31;
        result = (result + (configuracao == null ? 0 : configuracao.hashCode())) * 31;
        return result + (quantidadeItens != null ? quantidadeItens.hashCode() : 0);
    }

    /**
     * Nested configuration that is compared, hashed and printed by its two fields, ativo and
     * faixasDesconto.
     */
    public static final class UltracombinadoConfigData {
        @fc.b_2("ativo")
        private final Boolean ativo = null;

        @fc.b_2("faixasDesconto")
        private final List<Object> faixasDesconto = null;


        @Override
        public final int hashCode() {
            int result = (ativo == null ? 0 : ativo.hashCode()) * 31;
            return result + (faixasDesconto != null ? faixasDesconto.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The tier list and closing parenthesis are handed to
            // CollectionHashUtils.appendAndClose, whose result is returned.
            return CollectionHashUtils.appendAndClose(new StringBuilder("UltracombinadoConfigData(ativo=").append(ativo)
                    .append(", faixasDesconto="), this.faixasDesconto, ')');
        }


        /**
         * Equal only when both ativo and faixasDesconto match, with null matching null.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof UltracombinadoConfigData) {
                UltracombinadoConfigData that = (UltracombinadoConfigData) other;
                if (Intrinsics.areEqual(this.ativo, that.ativo)) {
                    if (Intrinsics.areEqual(this.faixasDesconto, that.faixasDesconto)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
    }
}
