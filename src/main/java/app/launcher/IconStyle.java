/*
 * Immutable value describing how icons are drawn: the icon pack's package name, empty for none,
 * the mask shape and whether a rim is drawn. Equality covers all three fields, so it can serve as
 * Compose state under structural equality and as part of IconLoader's cache keys.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class IconStyle {
   public final String pack;
   public final boolean rim;
   public final IconShape shape;

   public IconStyle(String pack, IconShape shape, boolean rim) {
      Intrinsics.checkNotNullParameter(pack, "pack");
      Intrinsics.checkNotNullParameter(shape, "shape");
      this.pack = pack;
      this.shape = shape;
      this.rim = rim;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IconStyle)) {
         return false;
      } else {
         IconStyle style = (IconStyle)other;
         if (!Intrinsics.areEqual(this.pack, style.pack)) {
            return false;
         } else if (this.shape != style.shape) {
            return false;
         } else {
            return this.rim == style.rim;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain over pack, shape and rim, consistent with equals.
      return Boolean.hashCode(this.rim) + (this.shape.hashCode() + this.pack.hashCode() * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IconStyle(pack=");
      builder.append(this.pack);
      builder.append(", shape=");
      builder.append(this.shape);
      builder.append(", rim=");
      builder.append(this.rim);
      builder.append(")");
      return builder.toString();
   }
}
