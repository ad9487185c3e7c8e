/*
 * Joins a delegate and an app launch into one no-argument callback.
 */
package app.launcher.ui;

import android.graphics.Rect;

import app.launcher.AppInfo;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the delegate before launching item; the launch always gets a new empty Rect, never measured
 * bounds.
 */
public final class RunThenLaunchAction implements Function0 {
   public final Function0 delegate;
   public final MainActivity activity;
   public final AppInfo item;

   public RunThenLaunchAction(Function0 delegate, MainActivity activity, AppInfo item) {
      this.delegate = delegate;
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      // Runs first, so if it throws, the launch below never happens.
      this.delegate.invoke();
      // A new Rect is made on each call, so launches never share a bounds object.
      Rect bounds = new Rect();
      this.activity.launchAppWithAnimation(this.item, bounds);
      return Unit.INSTANCE;
   }
}
