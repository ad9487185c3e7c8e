package app.launcher.actions;

import app.core.Unit;
import app.functions.Action0;
import app.functions.ComposeLambda2;
import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.ui2.LauncherScreenKt;

import ke.co.primegramx.launcher.MainActivity;

public final class AboutContentLambda implements ComposeLambda2 {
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
      // Kind 0 draws the home content; any other kind draws the about list.
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            int defaultValue = MainActivity.DEFAULT_VALUE;
            activity.HomeContent(0, composer);
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            LauncherScreenKt.SectionHeader("Aurora Launcher 2.1.0", "NORTHWIND LABS", null, composer, 48, 4);
            composer.startReplaceGroup(-467603438);
            boolean activityChanged = composer.changed(activity);
            Object remembered = composer.rememberedValue();
            // The licence action is rebuilt when the activity instance changes and reused
            // otherwise.
            if (activityChanged || remembered == ComposerConstants.EMPTY) {
               remembered = new NavigationAction(activity, 12);
               composer.updateRememberedValue(remembered);
            }

            Action0 onLicenceClick = (Action0)remembered;
            composer.end(false);
            // Only this row gets a click action; the other rows pass null.
            LauncherScreenKt.SectionHeader("Weather data from MET Norway", "Licensed under CC BY 4.0. Tap to read the licence.", onLicenceClick, composer, 54, 0);
            LauncherScreenKt.SectionHeader("Space Grotesk font", "SIL Open Font License 1.1", null, composer, 54, 4);
         }

         return unit;
      }
      }
   }
}
