package app.launcher.actions;

import app.functions.Action0;
import app.kotlin.Intrinsics;

public final class ThenAction implements OverlayState {
   public final Action0 then;

   /**
    * A null then throws at construction.
    */
   public ThenAction(Action0 then) {
      Intrinsics.checkNotNullParameter(then, "then");
      this.then = then;
   }
}
