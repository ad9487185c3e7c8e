/*
 * Given an index, reads items at that position and returns null. variant selects a switch branch,
 * but every branch has the same outcome.
 */
package app.launcher.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy list's content type for each index: every variant reads items at the given index and
 * returns null, so all rows share one content type.
 */
public final class ItemContentType extends Lambda implements Function1 {
   /**
    * Any int is accepted, and values outside 0 to 9 take the default branch.
    */
   public final int variant;
   /**
    * Only read through get, so the list is never changed here; its current size decides which
    * indices succeed.
    */
   public final List items;

   public ItemContentType(int variant, List items) {
      super(1);
      this.variant = variant;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      // Value must be a Number; intValue truncates, so 2.9 reads index 2, and an index outside the
      // list throws IndexOutOfBoundsException.
      int index = ((Number)value).intValue();
      // Example: with three items, index 1 returns null under every variant, while index 3 throws
      // before any null is returned.
      switch (this.variant) {
         case 0:
            this.items.get(index);
            return null;
         case 1:
            this.items.get(index);
            return null;
         case 2:
            this.items.get(index);
            return null;
         case 3:
            this.items.get(index);
            return null;
         case 4:
            this.items.get(index);
            return null;
         case 5:
            this.items.get(index);
            return null;
         case 6:
            this.items.get(index);
            return null;
         case 7:
            this.items.get(index);
            return null;
         case 8:
            this.items.get(index);
            return null;
         case 9:
            this.items.get(index);
            return null;
         default:
            this.items.get(index);
            return null;
      }
   }
}
