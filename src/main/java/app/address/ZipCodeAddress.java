/*
 * Holds the fields of an address lookup result (bairro, cidade, codigo, ibge, logradouro,
 * mensagem, sucesso, uf) and gives it value semantics: equals, hashCode and toString all cover the
 * same eight fields, so two results with the same content are interchangeable as map keys or set
 * members. Only five fields have getters here; codigo and ibge are read only by the three value
 * methods.
 */
package app.address;

import app.cart.UiHelpers;

import fc.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class ZipCodeAddress {
   @b_2("bairro")
   private String bairro;
   @b_2("cidade")
   private String cidade;
   @b_2("codigo")
   private String codigo;
   @b_2("ibge")
   private String ibge;
   @b_2("logradouro")
   private String logradouro;
   @b_2("mensagem")
   private String mensagem;
   @b_2("sucesso")
   private boolean sucesso;
   @b_2("uf")
   private String uf;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ZipCodeAddress) {
            ZipCodeAddress address = (ZipCodeAddress)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an
            // unset field only matches another unset field; sucesso is a primitive and is compared
            // with ==.
            if (Intrinsics.areEqual(this.bairro, address.bairro) && Intrinsics.areEqual(this.cidade, address.cidade) && Intrinsics.areEqual(this.codigo, address.codigo) && Intrinsics.areEqual(this.ibge, address.ibge) && Intrinsics.areEqual(this.logradouro, address.logradouro) && Intrinsics.areEqual(this.mensagem, address.mensagem) && this.sucesso == address.sucesso && Intrinsics.areEqual(this.uf, address.uf)) {
               return true;
            }
         }

         return false;
      }
   }

   public final String getBairro() {
      return this.bairro;
   }

   public final String getCidade() {
      return this.cidade;
   }

   public final String getLogradouro() {
      return this.logradouro;
   }

   public final String getMensagem() {
      return this.mensagem;
   }

   public final String getUf() {
      return this.uf;
   }

   @Override
   public final int hashCode() {
      // Each null string contributes 0 and each present one its String hash, folded in declaration
      // order with the multiplier 31; int overflow simply wraps.
      String value = this.bairro;
      int nullHash = 0;
      int bairroHash;
      if (value == null) {
         bairroHash = 0;
      } else {
         bairroHash = value.hashCode();
      }

      value = this.cidade;
      int cidadeHash;
      if (value == null) {
         cidadeHash = 0;
      } else {
         cidadeHash = value.hashCode();
      }

      value = this.codigo;
      int codigoHash;
      if (value == null) {
         codigoHash = 0;
      } else {
         codigoHash = value.hashCode();
      }

      value = this.ibge;
      int ibgeHash;
      if (value == null) {
         ibgeHash = 0;
      } else {
         ibgeHash = value.hashCode();
      }

      value = this.logradouro;
      int logradouroHash;
      if (value == null) {
         logradouroHash = 0;
      } else {
         logradouroHash = value.hashCode();
      }

      value = this.mensagem;
      int mensagemHash;
      if (value == null) {
         mensagemHash = 0;
      } else {
         mensagemHash = value.hashCode();
      }

      // sucesso contributes 1 when true and 0 when false, which shifts the final hash by 31 since
      // one more multiplication by 31 follows.
      boolean sucesso = this.sucesso;
      int sucessoHash = sucesso ? 1 : 0;
      if (sucesso) {
         sucessoHash = 1;
      }

      value = this.uf;
      int ufHash = nullHash;
      if (value != null) {
         ufHash = value.hashCode();
      }

      // Worked case: with every string null and sucesso true this is ((0 * 31 + 1) * 31) + 0 = 31;
      // with sucesso false it is 0.
      return ((((((bairroHash * 31 + cidadeHash) * 31 + codigoHash) * 31 + ibgeHash) * 31 + logradouroHash) * 31 + mensagemHash) * 31 + sucessoHash) * 31 + ufHash;
   }

   public final boolean isSucesso() {
      return this.sucesso;
   }

   @Override
   public final String toString() {
      // StringBuilder.append prints a null field as the text null; the uf value and the closing
      // parenthesis are passed to UiHelpers.appendAndClose together with the builder.
      StringBuilder builder = new StringBuilder("ZipCodeAddress(bairro=");
      builder.append(this.bairro);
      builder.append(", cidade=");
      builder.append(this.cidade);
      builder.append(", codigo=");
      builder.append(this.codigo);
      builder.append(", ibge=");
      builder.append(this.ibge);
      builder.append(", logradouro=");
      builder.append(this.logradouro);
      builder.append(", mensagem=");
      builder.append(this.mensagem);
      builder.append(", sucesso=");
      builder.append(this.sucesso);
      builder.append(", uf=");
      return UiHelpers.appendAndClose(builder, this.uf, ')');
   }
}
