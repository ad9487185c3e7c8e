/*
 * Click action bound to one app and the activity. Kind 0 hides the app through the home view
 * model, and any other kind pins it through the activity; each call returns Unit.
 */
package app.launcher.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.launcher.AppInfo;

import ke.co.primegramx.launcher.MainActivity;

public final class HideOrPinAppAction implements Function0<Unit> {
   public final int kind;
   public final MainActivity activity;
   public final AppInfo app;

   public HideOrPinAppAction(MainActivity activity, AppInfo app, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.app = app;
   }

   @Override
   public final Unit invoke() {
      Unit unit = Unit.INSTANCE;
      AppInfo app = this.app;
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         activity.getHomeViewModel().hideApp(app);
         return unit;
      case 1:
         activity.pinApp(app);
         return unit;
      // Any kind other than 0 or 1, negative ones included, also pins.
      default:
         activity.pinApp(app);
         return unit;
      }
   }
}
