package catalog.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A catalog product's extra details, name to value, as the catalog sends them: each value is a
 * list of strings (a single value comes as a one-element list). An absent name reads as an empty
 * list.
 */
public final class ProductDetails extends HashMap<String, Object> {

   private List<String> values(String name) {
      Object value = get(name);
      List<String> result = new ArrayList<>();
      if (value instanceof List) {
         for (Object item : (List<?>) value) {
            result.add(String.valueOf(item));
         }
      } else if (value != null) {
         result.add(String.valueOf(value));
      }
      return result;
   }

   public List<String> getDiscountPercent() {
      return values("discountPercent");
   }

   public List<String> getGeneralDrugs() {
      return values("generalDrugs");
   }

   public List<String> getNovidade() {
      return values("novidade");
   }

   public List<String> getRedeTvPlus() {
      return values("redeTvPlus");
   }

   public List<String> getTelesena() {
      return values("telesena");
   }

   public List<String> getPremio() {
      return values("premio");
   }

   public List<String> getFreeShipping() {
      return values("freeShipping");
   }

   public List<String> getCombinado() {
      return values("combinado");
   }

   public List<String> getGift() {
      return values("gift");
   }

   public List<String> getDiscountStampEnabled() {
      return values("discountStampEnabled");
   }

   public List<String> getLivelo() {
      return values("livelo");
   }

   public List<String> getStock() {
      return values("stock");
   }

   public List<String> getStoreStock() {
      return values("storeStock");
   }

   public List<String> getBuyAndGetFactor() {
      return values("buyAndGetFactor");
   }

   public List<String> getBuyAndGetImage() {
      return values("buyAndGetImage");
   }

   public List<String> getRestrictedSale() {
      return values("restrictedSale");
   }

   public List<String> getControlledSale() {
      return values("controlledSale");
   }

   public List<String> getPrescriptionSale() {
      return values("prescriptionSale");
   }

   public List<String> getRating() {
      return values("rating");
   }

   public List<String> getLinks() {
      return values("links");
   }
}
