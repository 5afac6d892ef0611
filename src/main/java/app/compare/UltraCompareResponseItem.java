/*
 * Gson-mapped comparison entry holding an id, an order value and two products, the cheaper and the
 * more expensive, with value equality over all four fields. The products are compared through
 * their own equals.
 */
package app.compare;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class UltraCompareResponseItem {

    @SerializedName("id")
    private int id;

    @SerializedName("ordem")
    private int ordem;

    @SerializedName("produtoMaisBarato")
    private UltraCompareProduct produtoMaisBarato;

    @SerializedName("produtoMaisCaro")
    private UltraCompareProduct produtoMaisCaro;

   public final UltraCompareProduct getProdutoMaisBarato() {
      return this.produtoMaisBarato;
   }

   public final UltraCompareProduct getProdutoMaisCaro() {
      return this.produtoMaisCaro;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof UltraCompareResponseItem)) {
            return false;
         }

         UltraCompareResponseItem other = (UltraCompareResponseItem)o;
         if(this.id != other.id) {
            return false;
         }

         if(this.ordem != other.ordem) {
            return false;
         }

         // areEqual is null-safe, so two items that both have a null product match on that field.
         if(!Intrinsics.areEqual(this.produtoMaisBarato, other.produtoMaisBarato)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.produtoMaisCaro, other.produtoMaisCaro)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
       // Example: id 2 and ordem 3 give (62 + 3) * 31 = 2015 before the products are mixed in.
       // Both products must be non-null here, since hashCode is called on each directly.
       int result = (id * 31 + ordem) * 31;
       result = (produtoMaisBarato.hashCode() + result) * 31;
       return produtoMaisCaro.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("UltraCompareResponseItem(id=").append(this.id).append(", ordem=").append(this.ordem).append(", produtoMaisBarato=").append(this.produtoMaisBarato).append(", produtoMaisCaro=").append(this.produtoMaisCaro).append(")");
      return builder.toString();
   }

}
