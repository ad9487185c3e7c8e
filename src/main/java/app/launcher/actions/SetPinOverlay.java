/*
 * PIN mode that reports an empty saved hash and runs the then callback once unlocked. The
 * constructor rejects a null callback.
 */
package app.launcher.actions;

import app.AuraPinMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetPinOverlay extends AuraPinMode {
   public final Function0 then;

   public SetPinOverlay(Function0 then) {
      Intrinsics.checkNotNullParameter(then, "then");
      this.then = then;
   }

   @Override
   public String getSavedHash() {
      return "";
   }

   @Override
   public void onUnlocked() {
      this.then.invoke();
   }
}
