/*
 * Holds two mutable flags, isCreatedAtStart and override, both false by default, with equals,
 * hashCode and toString over exactly those two. Because the fields are public and non-final,
 * changing one after the object is stored in a hash-based collection changes its hash.
 */
package app.state;

public final class Options {
   public boolean isCreatedAtStart;
   public boolean override;

   public Options() {
      this(false, false);
   }

   public Options(boolean createdAtStart, boolean override) {
      this.isCreatedAtStart = createdAtStart;
      this.override = override;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         boolean same;
         if (other instanceof Options) {
            Options options = (Options)other;
            if (this.isCreatedAtStart == options.isCreatedAtStart) {
               same = true;
            } else {
               same = false;
            }

            if (same && this.override == options.override) {
               same = result;
            } else {
               same = false;
            }

            if (same) {
               return result;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      boolean createdAtStart = this.isCreatedAtStart;
      int overrideHash = 1;
      int createdAtStartHash = createdAtStart ? 1 : 0;
      if (createdAtStart) {
         createdAtStartHash = 1;
      }

      boolean override = this.override;
      if (!override) {
         overrideHash = 0;
      }

      // Each flag maps to 1 or 0, so the hash is one of 0, 1, 31 or 32; for example
      // isCreatedAtStart true and override false gives 1 * 31 + 0 = 31.
      return createdAtStartHash * 31 + overrideHash;
   }

   @Override
   public final String toString() {
      return "Options(isCreatedAtStart=" + this.isCreatedAtStart + ", override=" + this.override + ")";
   }
}
