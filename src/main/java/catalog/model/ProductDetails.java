package catalog.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A catalog product's extra details, name to value, as the catalog sends them: each value is a
 * list of strings (a single value comes as a one-element list, a whole number without decimals).
 * An absent name reads as an empty list. The names are those the same search vendor's
 * recommendations give their details (LinxProductRecommendationDetails).
 */
public final class ProductDetails extends HashMap<String, Object> {

   private List<String> values(String name) {
      Object value = get(name);
      List<String> result = new ArrayList<>();
      if (value instanceof List) {
         for (Object item : (List<?>) value) {
            result.add(text(item));
         }
      } else if (value != null) {
         result.add(text(value));
      }
      return result;
   }

   private static String text(Object item) {
      if (item instanceof Double && (Double) item == Math.rint((Double) item)) {
         return String.valueOf(((Double) item).longValue());
      }
      return String.valueOf(item);
   }

   public List<String> getDiscountPercent() {
      return values("porcentagemDesconto");
   }

   public List<String> getGeneralDrugs() {
      return values("possuiGenerico");
   }

   public List<String> getNovidade() {
      return values("novidade");
   }

   public List<String> getRedeTvPlus() {
      return values("redetvplus");
   }

   public List<String> getTelesena() {
      return values("telesena");
   }

   public List<String> getPremio() {
      return values("ultrapremio");
   }

   public List<String> getFreeShipping() {
      return values("freteGratis");
   }

   public List<String> getCombinado() {
      return values("ultraCombinado");
   }

   public List<String> getGift() {
      return values("possuiBrinde");
   }

   public List<String> getDiscountStampEnabled() {
      return values("ultraDesconto");
   }

   public List<String> getLivelo() {
      return values("livelo");
   }

   public List<String> getStock() {
      return values("estoque");
   }

   public List<String> getStoreStock() {
      return values("estoqueLojas");
   }

   public List<String> getBuyAndGetFactor() {
      return values("promocaoFatorKit");
   }

   public List<String> getBuyAndGetImage() {
      return values("promocaoImagemUrl");
   }

   public List<String> getRestrictedSale() {
      return values("bloqueadoVendaSite");
   }

   public List<String> getControlledSale() {
      return values("vendaControlada");
   }

   public List<String> getPrescriptionSale() {
      return values("retencaoReceita");
   }

   public List<String> getRating() {
      return values("rating");
   }

   public List<String> getLinks() {
      return values("links");
   }
}
