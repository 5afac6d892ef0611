/*
 * Describes one shipping option: a code, a date string, a name, delivery time as text plus a
 * from/to day range, the cost as text and the charged amount as a double, and an optional message.
 * Five getters expose the code, message, name, delivery text and cost text. equals, hashCode and
 * toString cover all nine fields in declaration order.
 */
package checkout;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import fc.b_2;

/**
 * Simple data class for shipping values
 *
 */
public final class CheckoutShippingMethod implements Serializable {

   /**
    * Shipping code
    */
   @b_2("codigo")
   private String codigo;

   /**
    * Current date
    */
   @b_2("dataAtual")
   private String dataAtual;

   /**
    * Shipping name
    */
   @b_2("nome")
   private String nome;

   /**
    * Delivery time as text
    */
   @b_2("prazoEntrega")
   private String prazoEntrega;

   /**
    * Delivery time up to - in number of days
    */
   @b_2("prazoEntregaAteEmDias")
   private int prazoEntregaAteEmDias;

   /**
    * Delivery time from - in number of days
    */
   @b_2("prazoEntregaDeEmDias")
   private int prazoEntregaDeEmDias;

   /**
    * Shipping cost as text
    */
   @b_2("valor")
   private String valor;

   /**
    * charged value
    */
   @b_2("valorCobrado")
   private double valorCobrado;

   /**
    * mensagem is the only field that hashCode null-checks explicitly, where null adds 0. It is
    * also the last field in every comparison.
    */
   @b_2("mensagem")
   private String mensagem;

   @Override
   public final int hashCode() {
      // codigo is dereferenced without a null check, so it must be non-null before hashing.
      int hashCode = codigo.hashCode();
      hashCode = 31 * hashCode;
      int hashCode2 = ViewStateUtils.combineHash(dataAtual, hashCode, 31);
      hashCode2 = ViewStateUtils.combineHash(nome, hashCode2, 31);
      // prazoEntrega is folded first, then the up-to day count is added and multiplied, then the
      // from day count is added. With h as the value after prazoEntrega, an up-to of 5 and a from
      // of 2 give 31 * ((h + 5) * 31 + 2).
      hashCode2 = 31 * ((((ViewStateUtils.combineHash(prazoEntrega, hashCode2, 31)) + prazoEntregaAteEmDias) * 31) + prazoEntregaDeEmDias);
      hashCode2 = ViewStateUtils.combineHash(valor, hashCode2, 31);
      // valorCobrado is hashed by XORing the high half of its bit pattern into the low half, the
      // same scheme used for each double in CheckoutDetails.
      long doubleToLongBits = Double.doubleToLongBits(valorCobrado);
      String str = mensagem;
      return 31 * (hashCode2 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) + (str != null ? str.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("CheckoutShippingMethod(codigo=").append(codigo).append(", dataAtual=");
      sb.append(dataAtual).append(", nome=").append(nome).append(", prazoEntrega=");
      sb.append(prazoEntrega).append(", prazoEntregaAteEmDias=").append(prazoEntregaAteEmDias);
      sb.append(", prazoEntregaDeEmDias=").append(prazoEntregaDeEmDias).append(", valor=");
      sb.append(valor).append(", valorCobrado=").append(valorCobrado).append(", mensagem=");
      // The last segment, mensagem followed by ')', is delegated to UiHelpers.appendAndBuild,
      // which returns the finished string.
      return UiHelpers.appendAndBuild(sb, mensagem, ')');
   }

   public final String getCode() {
      return codigo;
   }

   public final String getMessage() {
      return mensagem;
   }

   public final String getName() {
      return nome;
   }

   public final String getDeliveryTime() {
      return prazoEntrega;
   }

   public final String getValue() {
      return valor;
   }

   /**
    * Nested checks fall through to false at the first field that differs. Strings go through
    * Intrinsics.areEqual, so matching nulls compare equal, and the same reference returns true
    * straight away.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof CheckoutShippingMethod) {
            CheckoutShippingMethod _other = (CheckoutShippingMethod) obj;
            if (Intrinsics.areEqual(codigo, _other.codigo)) {
               if (Intrinsics.areEqual(dataAtual, _other.dataAtual)) {
                  if (Intrinsics.areEqual(nome, _other.nome)) {
                     if (Intrinsics.areEqual(prazoEntrega, _other.prazoEntrega)) {
                        if (prazoEntregaAteEmDias == _other.prazoEntregaAteEmDias) {
                           if (prazoEntregaDeEmDias == _other.prazoEntregaDeEmDias) {
                              if (Intrinsics.areEqual(valor, _other.valor)) {
                                 // Double.compare treats NaN as equal to itself and 0.0 as
                                 // different from -0.0, which matches the bit-based hash.
                                 if (Double.compare(valorCobrado, _other.valorCobrado) == 0) {
                                    return Intrinsics.areEqual(mensagem, _other.mensagem);
                                 }

                                 return false;
                              }

                              return false;
                           }

                           return false;
                        }

                        return false;
                     }

                     return false;
                  }

                  return false;
               }

               return false;
            }

            return false;
         }

         return false;
      }

      return true;
   }
}
