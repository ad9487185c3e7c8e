/*
 * The overlay state that checks an existing PIN. It gives the dialog the stored salt:hash to
 * compare against. When the typed PIN matches, the dialog calls onUnlocked, which runs the waiting
 * action.
 */
package app.launcher.actions;

import app.AuraPinMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EnterPinOverlay extends AuraPinMode {
   public final String hash;
   public final Function0 then;

   /**
    * Both hash and then must be non-null; either one being null throws at construction.
    */
   public EnterPinOverlay(String hash, Function0 then) {
      Intrinsics.checkNotNullParameter(hash, "hash");
      Intrinsics.checkNotNullParameter(then, "then");
      this.hash = hash;
      this.then = then;
   }

   @Override
   public String getSavedHash() {
      return this.hash;
   }

   @Override
   public void onUnlocked() {
      // Runs then on every call and discards its result.
      this.then.invoke();
   }
}
