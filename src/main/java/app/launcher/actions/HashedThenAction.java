package app.launcher.actions;

import app.functions.Action0;
import app.kotlin.Intrinsics;

public final class HashedThenAction implements OverlayState {
   public final String hash;
   public final Action0 then;

   /**
    * Both hash and then must be non-null; either one being null throws at construction.
    */
   public HashedThenAction(String hash, Action0 then) {
      Intrinsics.checkNotNullParameter(hash, "hash");
      Intrinsics.checkNotNullParameter(then, "then");
      this.hash = hash;
      this.then = then;
   }
}
