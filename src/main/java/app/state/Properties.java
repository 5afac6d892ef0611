/*
 * Wraps a ConcurrentHashMap of named values; every instance starts empty and callers fill data
 * directly. equals and hashCode delegate to the map's contents, so two instances holding the same
 * entries are equal, and the hash changes as entries are added.
 */
package app.state;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class Properties {
   public final Map<String, Object> data;

   public Properties() {
      this(null);
   }

   // The argument is ignored: every instance starts with a new, empty concurrent map.
   public Properties(Object unused) {
      // ConcurrentHashMap rejects null keys and values with NullPointerException, so an absent
      // value cannot be stored as null.
      ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
      this.data = map;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Properties) {
            Properties properties = (Properties)other;
            if (Intrinsics.areEqual(this.data, properties.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Map<String, Object> data = this.data;
      int hash;
      if (data != null) {
         hash = data.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "Properties(data=" + this.data + ")";
   }
}
