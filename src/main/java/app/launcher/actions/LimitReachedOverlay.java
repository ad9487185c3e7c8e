/*
 * Immutable overlay state holding an app name and a minute count, compared by value. equals
 * matches both fields, hashCode combines them and toString shows them.
 */
package app.launcher.actions;

import kotlin.jvm.internal.Intrinsics;

public final class LimitReachedOverlay implements OverlayState {
   public final String appName;
   public final int minutes;

   public LimitReachedOverlay(String appName, int minutes) {
      this.appName = appName;
      this.minutes = minutes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LimitReachedOverlay)) {
         return false;
      } else {
         LimitReachedOverlay state = (LimitReachedOverlay)other;
         String otherName = state.appName;
         if (!Intrinsics.areEqual(this.appName, otherName)) {
            return false;
         } else {
            return this.minutes == state.minutes;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The name hash is multiplied by 31 and the minutes are added. For example, name "A" (hash
      // 65) with 5 minutes gives 65 * 31 + 5 = 2020. appName must be non-null here.
      int nameHash = this.appName.hashCode() * 31;
      int minutesHash = Integer.hashCode(this.minutes);
      return minutesHash + nameHash;
   }

   @Override
   public final String toString() {
      // Gives text such as LimitReached(appName=Chess, minutes=30).
      StringBuilder builder = new StringBuilder("LimitReached(appName=");
      builder.append(this.appName);
      builder.append(", minutes=");
      builder.append(this.minutes);
      builder.append(")");
      return builder.toString();
   }
}
