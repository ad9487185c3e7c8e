/*
 * Immutable value that pairs an icon pack's package name with its display label, with equality and
 * hashing over both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class IconPackInfo {
   public final String label;
   public final String packageName;

   public IconPackInfo(String packageName, String label) {
      Intrinsics.checkNotNullParameter(label, "label");
      this.packageName = packageName;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IconPackInfo)) {
         return false;
      } else {
         IconPackInfo info = (IconPackInfo)other;
         if (!Intrinsics.areEqual(this.packageName, info.packageName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, info.label);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Packagename's hash times 31 plus the label's hash, consistent with equals, which compares
      // the same two fields.
      return this.label.hashCode() + this.packageName.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The printed type name is IconPack rather than the class name, followed by both fields.
      StringBuilder builder = new StringBuilder("IconPack(packageName=");
      builder.append(this.packageName);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(")");
      return builder.toString();
   }
}
