/*
 * Holds one product as read from JSON by Gson, with field names taken from the SerializedName
 * annotations and value equality over all eleven fields. Getters exist for only five of those
 * fields. equals and hashCode cover the same fields, and both treat the double price by its bit
 * pattern, so equal objects hash alike.
 */
package app.compare;

import app.cart.ViewStateUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class UltraCompareProduct {

    @SerializedName("ativo")
    private boolean ativo;

    @SerializedName("codigo")
    private String codigo;

    @SerializedName("disponivel")
    private boolean disponivel;

    @SerializedName("id")
    private int id;

    @SerializedName("imagemUrl")
    private String imagemUrl;

    @SerializedName("nome")
    private String nome;

    @SerializedName("ordem")
    private int ordem;

    @SerializedName("permalink")
    private String permalink;

    /**
     * Boxed, so this price and preco_Venda can be null; preco_Vigente is a primitive double and
     * cannot.
     */
    @SerializedName("preco_Promocional")
    private Double preco_Promocional;

    @SerializedName("preco_Venda")
    private Double preco_Venda;

    @SerializedName("preco_Vigente")
    private double preco_Vigente;

    @Override
    public final int hashCode() {
         // Booleans count as 1 or 0. Example: ativo true, disponivel false and id 5 give 31, then
         // (31 + 0) * 31 + 5 = 966, then 966 * 31 = 29946 before codigo is added.
         int ativo = this.ativo ? 1 : 0;
         int result = (ativo != 0 ? 1 : ativo) * 31;
         int disponivel = this.disponivel ? 1 : 0;
         result = ((result + (disponivel == 0 ? disponivel : 1)) * 31 + this.id) * 31;
         String codigo = this.codigo;
         result = (result + (codigo == null ? 0 : codigo.hashCode())) * 31;
         // imagemUrl, nome and permalink are folded in through ViewStateUtils.hashCombine with the
         // same multiplier, 31.
         result = ViewStateUtils.hashCombine(this.imagemUrl, result, 31);
         result = (ViewStateUtils.hashCombine(this.nome, result, 31) + this.ordem) * 31;
         result = ViewStateUtils.hashCombine(this.permalink, result, 31);
         Double precoPromocional = this.preco_Promocional;
         result = (result + (precoPromocional == null ? 0 : precoPromocional.hashCode())) * 31;
         Double precoVenda = this.preco_Venda;
         result = (result + (precoVenda != null ? precoVenda.hashCode() : 0)) * 31;
         // Mixes the high and low 32 bits of the double's bit pattern, the same value
         // Double.hashCode gives; 0.0 yields 0.
         long bits = Double.doubleToLongBits(this.preco_Vigente);
         return result + (int)(bits ^ bits >>> 32);
   }

   public final String getCodigo() {
      return this.codigo;
   }

   public final String getImagemUrl() {
      return this.imagemUrl;
   }

   public final String getNome() {
      return this.nome;
   }

   public final Double getPrecoVenda() {
      return this.preco_Venda;
   }

   public final double getPrecoVigente() {
      return this.preco_Vigente;
   }

   @Override
   public final boolean equals(Object o) {
      // The same reference skips every check and returns true.
      if(this != o) {
         if(!(o instanceof UltraCompareProduct)) {
            return false;
         }

         UltraCompareProduct other = (UltraCompareProduct)o;
         if(this.ativo != other.ativo) {
            return false;
         }

         if(this.disponivel != other.disponivel) {
            return false;
         }

         if(this.id != other.id) {
            return false;
         }

         if(!Intrinsics.areEqual(this.codigo, other.codigo)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.imagemUrl, other.imagemUrl)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.nome, other.nome)) {
            return false;
         }

         if(this.ordem != other.ordem) {
            return false;
         }

         if(!Intrinsics.areEqual(this.permalink, other.permalink)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.preco_Promocional, other.preco_Promocional)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.preco_Venda, other.preco_Venda)) {
            return false;
         }

         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // the bit-based hash above.
         if(Double.compare(this.preco_Vigente, other.preco_Vigente) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("UltraCompareProduct(ativo=").append(this.ativo).append(", disponivel=").append(this.disponivel).append(", id=").append(this.id).append(", codigo=").append(this.codigo).append(", imagemUrl=").append(this.imagemUrl).append(", nome=").append(this.nome).append(", ordem=").append(this.ordem).append(", permalink=").append(this.permalink).append(", preco_Promocional=").append(this.preco_Promocional).append(", preco_Venda=").append(this.preco_Venda).append(", preco_Vigente=").append(this.preco_Vigente).append(")");
      return builder.toString();
   }
}
