/*
 * Holds one checkout snapshot: customer data, coupon, address, delivery estimate, cart items,
 * shipping options, totals stored as doubles beside separate text fields, club balance figures and
 * a roulette result. The class has no constructor or setters in its body, and its values are read
 * through final getters. equals, hashCode and toString each visit all forty fields in declaration
 * order. A field added to the class must be added to all three so that equal objects still hash
 * alike and print completely.
 */
package checkout;

import app.cart.ViewStateUtils;

import app.cart2.ShoppingCartAddress;
import app.cart2.ShoppingCartInstallment;
import app.cart2.ShoppingCartItem;
import app.cart2.ShoppingCartShippingEstimate;

import collections.CollectionHashUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import roulette.RouletteResult;

import fc.b_2;

/**
 * Checkout details data class
 *
 */
public final class CheckoutDetails implements Serializable {

   /**
    * brindes is a List of plain Object, so equals and hashCode depend on each element's own equals
    * and hashCode. hashCode calls brindes.hashCode() without a null check, so this field must be
    * non-null before hashing.
    */
   @b_2("brindes")
   private List<Object> brindes;

   @b_2("codigoCliente")
   private String codigoCliente;

   @b_2("codigoCupom")
   private String codigoCupom;

   /**
    * The numeric coupon discount is kept apart from the display string returned by
    * getCouponDiscountText. Nothing here derives one from the other, and equals checks each one
    * separately.
    */
   @b_2("descontoCupom")
   private double descontoCupom;

   @b_2("descontoCupomTexto")
   private String descontoCupomTexto;

   @b_2("emailCliente")
   private String emailCliente;

   /**
    * hashCode dereferences endereco directly, so it must be non-null before hashing, while equals
    * tolerates null through Intrinsics.areEqual.
    */
   @b_2("endereco")
   private ShoppingCartAddress endereco;

   /**
    * Like endereco, entrega is hashed without a null check and must be non-null when hashCode
    * runs.
    */
   @b_2("entrega")
   private ShoppingCartShippingEstimate entrega;

   @b_2("estaVazio")
   private boolean estaVazio;

   @b_2("fraseRestanteFreteGratis")
   private String fraseRestanteFreteGratis;

   /**
    * frete is typed Object, so equality and hashing fall back on whatever runtime type it holds.
    */
   @b_2("frete")
   private Object frete;

   @b_2("freteTexto")
   private String freteTexto;

   /**
    * id is added to the running hash as a raw int, with no extra mixing.
    */
   @b_2("id")
   private int id;

   @b_2("itens")
   private List<ShoppingCartItem> itens;

   @b_2("migrado")
   private boolean migrado;

   @b_2("nomeCliente")
   private String nomeCliente;

   @b_2("opcoesFrete")
   private List<CheckoutShippingMethod> opcoesFrete;

   @b_2("pesoTotal")
   private double pesoTotal;

   @b_2("possuiClube")
   private boolean possuiClube;

   @b_2("prazoTexto")
   private Object prazoTexto;

   @b_2("saldoClubeSidney")
   private double saldoClubeSidney;

   @b_2("saldoClubeSidneyTexto")
   private Object saldoClubeSidneyTexto;

   @b_2("saldoUtilizadoClubeSidney")
   private double saldoUtilizadoClubeSidney;

   @b_2("saldoUtilizadoClubeSidneyTexto")
   private String saldoUtilizadoClubeSidneyTexto;

   @b_2("subtotal")
   private double subtotal;

   @b_2("subtotalComDesconto")
   private double subtotalComDesconto;

   @b_2("subtotalComDescontoTexto")
   private String subtotalComDescontoTexto;

   @b_2("subtotalTexto")
   private String subtotalTexto;

   @b_2("tokenTelevendas")
   private String tokenTelevendas;

   @b_2("total")
   private double total;

   @b_2("totalItens")
   private int totalItens;

   @b_2("totalSemFrete")
   private double totalSemFrete;

   @b_2("totalSemFreteTexto")
   private String totalSemFreteTexto;

   @b_2("totalTexto")
   private String totalTexto;

   @b_2("transacao")
   private String transacao;

   /**
    * ultimaParcela is dereferenced in hashCode without a null check, so it must be non-null there
    * too.
    */
   @b_2("ultimaParcela")
   private ShoppingCartInstallment ultimaParcela;

   @b_2("utilizarSaldoClubeSidney")
   private boolean utilizarSaldoClubeSidney;

   @b_2("valorRestanteFreteGratis")
   private double valorRestanteFreteGratis;

   @b_2("valorTabelaPreco")
   private double valorTabelaPreco;

   /**
    * roletaSorte is the last field in every member's order. It is returned by getLuckyWheel and is
    * null-checked in hashCode, where null adds 0.
    */
   @b_2("roletaSorte")
   private RouletteResult roletaSorte;

   /**
    * Builds a base-31 polynomial over the fields in the same order that equals uses, so objects
    * that compare equal produce equal hashes. Each step adds one field and multiplies the running
    * value by 31 before the next field is added. The last field is added without a trailing
    * multiply.
    */
   @Override
   public final int hashCode() {
      // brindes seeds the chain with no starting constant, and it is the first of the fields
      // dereferenced without a null guard.
      int hashCode = 31 * brindes.hashCode();
      // Some String fields are folded through ViewStateUtils.combineHash with the running value
      // and 31. Others are inlined as `31 * (h + (s != null ? s.hashCode() : 0))`, so a null
      // inlined string adds 0.
      int hashCode2 = ViewStateUtils.combineHash(codigoCliente, hashCode, 31);
      String str = codigoCupom;
      int hashCode3 = 31 * (hashCode2 + (str != null ? str.hashCode() : 0));
      // Each double is hashed as its 64-bit pattern with the high half XORed into the low half.
      // For example, 1.0 has bits 0x3FF0000000000000, which gives 0x3FF00000, or 1072693248. A
      // value of 0.0 gives 0.
      long doubleToLongBits = Double.doubleToLongBits(descontoCupom);
      String str2 = descontoCupomTexto;
      int hashCode4 = 31 * ((31 * (hashCode3 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))))) + (str2 != null ? str2.hashCode() : 0));
      int hashCode5 = ViewStateUtils.combineHash(emailCliente, hashCode4, 31);
      int hashCode6 = 31 * (hashCode5 + endereco.hashCode());
      int hashCode7 = 31 * (hashCode6 + entrega.hashCode());
      // A boolean adds 1 when true and 0 when false. For example, with h = 10 and estaVazio true,
      // the result is 31 * (10 + 1) = 341.
      int hashCode8 = 31 * (hashCode7 + (estaVazio ? 1 : 0));
      int hashCode9 = ViewStateUtils.combineHash(fraseRestanteFreteGratis, hashCode8, 31);
      Object obj = frete;
      int hashCode10 = 31 * (hashCode9 + (obj != null ? obj.hashCode() : 0));
      String str3 = freteTexto;
      int hashCode11 = 31 * ((31 * (hashCode10 + (str3 != null ? str3.hashCode() : 0))) + id);
      // The List fields itens and opcoesFrete go through CollectionHashUtils.combineHash with the
      // running value and 31, rather than the inline pattern.
      int hashCode12 = CollectionHashUtils.combineHash(itens, hashCode11, 31);
      int hashCode13 = 31 * (hashCode12 + (migrado ? 1 : 0));
      int hashCode14 = ViewStateUtils.combineHash(nomeCliente, hashCode13, 31);
      int hashCode15 = CollectionHashUtils.combineHash(opcoesFrete, hashCode14, 31);
      long doubleToLongBits2 = Double.doubleToLongBits(pesoTotal);
      int hashCode16 = 31 * ((31 * (hashCode15 + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))))) + (possuiClube ? 1 : 0));
      Object obj2 = prazoTexto;
      int hashCode17 = 31 * (hashCode16 + (obj2 != null ? obj2.hashCode() : 0));
      long doubleToLongBits3 = Double.doubleToLongBits(saldoClubeSidney);
      Object obj3 = saldoClubeSidneyTexto;
      int hashCode18 = 31 * ((31 * (hashCode17 + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32))))) + (obj3 != null ? obj3.hashCode() : 0));
      long doubleToLongBits4 = Double.doubleToLongBits(saldoUtilizadoClubeSidney);
      String str4 = saldoUtilizadoClubeSidneyTexto;
      int hashCode19 = 31 * ((31 * (hashCode18 + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32))))) + (str4 != null ? str4.hashCode() : 0));
      long doubleToLongBits5 = Double.doubleToLongBits(subtotal);
      long doubleToLongBits6 = Double.doubleToLongBits(subtotalComDesconto);
      // subtotal and subtotalComDesconto are both folded into the nested argument before the
      // subtotalComDescontoTexto string is combined on top.
      int hashCode20 = ViewStateUtils.combineHash(subtotalComDescontoTexto,
            31 * ((31 * (hashCode19 + ((int) (doubleToLongBits5 ^ (doubleToLongBits5 >>> 32))))) + ((int) (doubleToLongBits6 ^ (doubleToLongBits6 >>> 32)))), 31);
      int hashCode21 = ViewStateUtils.combineHash(subtotalTexto, hashCode20, 31);
      int hashCode22 = ViewStateUtils.combineHash(tokenTelevendas, hashCode21, 31);
      long doubleToLongBits7 = Double.doubleToLongBits(total);
      int hashCode23 = 31 * ((31 * (hashCode22 + ((int) (doubleToLongBits7 ^ (doubleToLongBits7 >>> 32))))) + totalItens);
      long doubleToLongBits8 = Double.doubleToLongBits(totalSemFrete);
      int hashCode24 = ViewStateUtils.combineHash(totalSemFreteTexto, 31 * (hashCode23 + ((int) (doubleToLongBits8 ^ (doubleToLongBits8 >>> 32)))), 31);
      int hashCode25 = ViewStateUtils.combineHash(totalTexto, hashCode24, 31);
      int hashCode26 = ViewStateUtils.combineHash(transacao, hashCode25, 31);
      int hashCode27 = 31 * (hashCode26 + ultimaParcela.hashCode());
      int hashCode28 = 31 * (hashCode27 + (utilizarSaldoClubeSidney ? 1 : 0));
      long doubleToLongBits9 = Double.doubleToLongBits(valorRestanteFreteGratis);
      long doubleToLongBits10 = Double.doubleToLongBits(valorTabelaPreco);
      RouletteResult roletaSorteResult = roletaSorte;

      // The final sum adds roletaSorte's hash, or 0 when it is null, without multiplying by 31
      // afterwards.
      return (31 * ((31 * (hashCode28 + ((int) (doubleToLongBits9 ^ (doubleToLongBits9 >>> 32))))) + ((int) (doubleToLongBits10 ^ (doubleToLongBits10 >>> 32)))))
            + (roletaSorteResult != null ? roletaSorteResult.hashCode() : 0);
   }

   public final String getCouponCode() {

      return codigoCupom;
   }

   public final String getCouponDiscountText() {

      return descontoCupomTexto;
   }

   /**
    * Returns the stored address reference, which equals and hashCode use as well.
    */
   public final ShoppingCartAddress getAddress() {
      return endereco;
   }

   public final ShoppingCartShippingEstimate getDelivery() {

      return entrega;
   }

   public final String getShippingText() {

      return freteTexto;
   }

   /**
    * Checks the fields in declaration order and returns false at the first difference. Objects and
    * strings go through Intrinsics.areEqual, which counts two nulls as equal. Doubles go through
    * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches the bit-pattern
    * hashing.
    */
   @Override
   public final boolean equals(Object obj) {

      if (this == obj) {

         return true;
      }

      // instanceof also rejects null, and because the class is final, no subclass can make the
      // comparison asymmetric.
      if (!(obj instanceof CheckoutDetails)) {

         return false;
      }

      CheckoutDetails _other = (CheckoutDetails) obj;
      if (!Intrinsics.areEqual(brindes, _other.brindes)) {

         return false;
      }

      if (!Intrinsics.areEqual(codigoCliente, _other.codigoCliente)) {

         return false;
      }

      if (!Intrinsics.areEqual(codigoCupom, _other.codigoCupom)) {

         return false;
      }

      // Here Double.compare compares descontoCupom exactly, so any rounding difference between two
      // otherwise equal snapshots makes them unequal.
      if (Double.compare(descontoCupom, _other.descontoCupom) != 0) {

         return false;
      }

      if (!Intrinsics.areEqual(descontoCupomTexto, _other.descontoCupomTexto)) {

         return false;
      }

      if (!Intrinsics.areEqual(emailCliente, _other.emailCliente)) {

         return false;
      }

      if (!Intrinsics.areEqual(endereco, _other.endereco)) {

         return false;
      }

      if (!Intrinsics.areEqual(entrega, _other.entrega)) {

         return false;
      }

      if (estaVazio != _other.estaVazio) {

         return false;
      }

      if (!Intrinsics.areEqual(fraseRestanteFreteGratis, _other.fraseRestanteFreteGratis)) {

         return false;
      }

      if (!Intrinsics.areEqual(frete, _other.frete)) {

         return false;
      }

      if (!Intrinsics.areEqual(freteTexto, _other.freteTexto)) {

         return false;
      }

      if (id != _other.id) {

         return false;
      }

      if (!Intrinsics.areEqual(itens, _other.itens)) {

         return false;
      }

      if (migrado != _other.migrado) {

         return false;
      }

      if (!Intrinsics.areEqual(nomeCliente, _other.nomeCliente)) {

         return false;
      }

      if (!Intrinsics.areEqual(opcoesFrete, _other.opcoesFrete)) {

         return false;
      }

      if (Double.compare(pesoTotal, _other.pesoTotal) != 0) {

         return false;
      }

      if (possuiClube != _other.possuiClube) {

         return false;
      }

      if (!Intrinsics.areEqual(prazoTexto, _other.prazoTexto)) {

         return false;
      }

      if (Double.compare(saldoClubeSidney, _other.saldoClubeSidney) != 0) {

         return false;
      }

      if (!Intrinsics.areEqual(saldoClubeSidneyTexto, _other.saldoClubeSidneyTexto)) {

         return false;
      }

      if (Double.compare(saldoUtilizadoClubeSidney, _other.saldoUtilizadoClubeSidney) != 0) {

         return false;
      }

      if (!Intrinsics.areEqual(saldoUtilizadoClubeSidneyTexto, _other.saldoUtilizadoClubeSidneyTexto)) {

         return false;
      }

      if (Double.compare(subtotal, _other.subtotal) != 0) {

         return false;
      }

      if (Double.compare(subtotalComDesconto, _other.subtotalComDesconto) != 0) {

         return false;
      }

      if (!Intrinsics.areEqual(subtotalComDescontoTexto, _other.subtotalComDescontoTexto)) {

         return false;
      }

      if (!Intrinsics.areEqual(subtotalTexto, _other.subtotalTexto)) {

         return false;
      }

      if (!Intrinsics.areEqual(tokenTelevendas, _other.tokenTelevendas)) {

         return false;
      }

      if (Double.compare(total, _other.total) != 0) {

         return false;
      }

      if (totalItens != _other.totalItens) {

         return false;
      }

      if (Double.compare(totalSemFrete, _other.totalSemFrete) != 0) {

         return false;
      }

      if (!Intrinsics.areEqual(totalSemFreteTexto, _other.totalSemFreteTexto)) {

         return false;
      }

      if (!Intrinsics.areEqual(totalTexto, _other.totalTexto)) {

         return false;
      }

      if (!Intrinsics.areEqual(transacao, _other.transacao)) {

         return false;
      }

      if (!Intrinsics.areEqual(ultimaParcela, _other.ultimaParcela)) {

         return false;
      }

      if (utilizarSaldoClubeSidney != _other.utilizarSaldoClubeSidney) {

         return false;
      }

      if (Double.compare(valorRestanteFreteGratis, _other.valorRestanteFreteGratis) != 0) {

         return false;
      }

      if (Double.compare(valorTabelaPreco, _other.valorTabelaPreco) != 0) {

         return false;
      }

      // Once every earlier field matches, roletaSorte alone decides the result.
      return Intrinsics.areEqual(roletaSorte, _other.roletaSorte);

   }

   /**
    * Returns the stored list itself, not a copy made here. Any change made to it through this
    * reference shows up in this object's equals and hashCode.
    */
   public final List<CheckoutShippingMethod> getShippingOptions() {


      return opcoesFrete;
   }

   public final RouletteResult getLuckyWheel() {


      return roletaSorte;
   }

   /**
    * @return the used club balance as formatted text
    */
   public final String getUsedClubBalanceText() {


      // The text is returned as stored, with no formatting from the numeric used balance.
      return saldoUtilizadoClubeSidneyTexto;
   }

   public final String getSubtotalText() {


      return subtotalTexto;
   }

   public final String getTotalText() {


      return totalTexto;
   }

   public final String getTransaction() {
      return transacao;
   }

   /**
    * This flag is stored separately from the used-balance amount and text, and nothing in this
    * class links them.
    */
   public final boolean isUseClubBalance() {

      return utilizarSaldoClubeSidney;
   }

   /**
    * Writes every field as name=value in declaration order, wrapped as CheckoutDetails(...).
    * Doubles print through StringBuilder.append, so 10.0 shows as "10.0", and null references show
    * as "null".
    */
   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("CheckoutDetails(brindes=").append(brindes).append(", codigoCliente=");
      sb.append(codigoCliente).append(", codigoCupom=").append(codigoCupom);
      sb.append(", descontoCupom=").append(descontoCupom).append(", descontoCupomTexto=");
      sb.append(descontoCupomTexto).append(", emailCliente=").append(emailCliente);
      sb.append(", endereco=").append(endereco).append(", entrega=").append(entrega);
      sb.append(", estaVazio=").append(estaVazio).append(", fraseRestanteFreteGratis=");
      sb.append(fraseRestanteFreteGratis).append(", frete=").append(frete);
      sb.append(", freteTexto=").append(freteTexto).append(", id=").append(id);
      sb.append(", itens=").append(itens).append(", migrado=").append(migrado);
      sb.append(", nomeCliente=").append(nomeCliente).append(", opcoesFrete=");
      sb.append(opcoesFrete).append(", pesoTotal=").append(pesoTotal).append(", possuiClube=");
      sb.append(possuiClube).append(", prazoTexto=").append(prazoTexto).append(", saldoClubeSidney=");
      sb.append(saldoClubeSidney).append(", saldoClubeSidneyTexto=").append(saldoClubeSidneyTexto);
      sb.append(", saldoUtilizadoClubeSidney=").append(saldoUtilizadoClubeSidney).append(", saldoUtilizadoClubeSidneyTexto=");
      sb.append(saldoUtilizadoClubeSidneyTexto).append(", subtotal=").append(subtotal);
      sb.append(", subtotalComDesconto=").append(subtotalComDesconto).append(", subtotalComDescontoTexto=");
      sb.append(subtotalComDescontoTexto).append(", subtotalTexto=").append(subtotalTexto);
      sb.append(", tokenTelevendas=").append(tokenTelevendas).append(", total=").append(total);
      sb.append(", totalItens=").append(totalItens).append(", totalSemFrete=");
      sb.append(totalSemFrete).append(", totalSemFreteTexto=").append(totalSemFreteTexto);
      sb.append(", totalTexto=").append(totalTexto).append(", transacao=").append(transacao);
      sb.append(", ultimaParcela=").append(ultimaParcela).append(", utilizarSaldoClubeSidney=");
      sb.append(utilizarSaldoClubeSidney).append(", valorRestanteFreteGratis=").append(valorRestanteFreteGratis);
      sb.append(", valorTabelaPreco=").append(valorTabelaPreco).append(", roletaSorte=");
      sb.append(roletaSorte).append(")");
      return sb.toString();
   }
}
