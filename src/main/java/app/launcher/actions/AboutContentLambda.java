/*
 * Compose content lambda that draws something different depending on kind. Kind 0 draws the
 * activity's home content. Every other kind draws three credit rows for the app, the weather data
 * and the font. Both branches use the same skip check. Only the middle row gets a click action,
 * and that action is cached in the composition.
 */
package app.launcher.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui2.LauncherScreenKt;

import ke.co.primegramx.launcher.MainActivity;

public final class AboutContentLambda implements Function2 {
   public final int kind;
   public final MainActivity activity;

   public AboutContentLambda(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // When the low two bits of the changed mask equal 2 and the composer allows skipping,
         // nothing is redrawn. For example, a mask of 6 gives 6 & 3 = 2 and skips, while a mask of
         // 1 gives 1 and redraws.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            activity.HomeContent(composer, 0);
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            LauncherScreenKt.SummaryRow("Aurora Launcher 2.1.0", "NORTHWIND LABS", null, composer, 48, 4);
            composer.startReplaceGroup(-467603438);
            boolean activityChanged = composer.changed(activity);
            Object remembered = composer.rememberedValue();
            // The cached NavigationAction is reused across recompositions. It is rebuilt only when
            // composer.changed reports a different activity or nothing has been stored yet.
            if (activityChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = new NavigationAction(activity, 12);
               composer.updateRememberedValue(remembered);
            }

            Function0 onLicenceClick = (Function0)remembered;
            composer.endReplaceGroup();
            LauncherScreenKt.SummaryRow("Weather data from MET Norway", "Licensed under CC BY 4.0. Tap to read the licence.", onLicenceClick, composer, 54, 0);
            // The first and last rows pass null for the click action, so only the licence row
            // responds to taps.
            LauncherScreenKt.SummaryRow("Space Grotesk font", "SIL Open Font License 1.1", null, composer, 54, 4);
         }

         return unit;
      }
      }
   }
}
