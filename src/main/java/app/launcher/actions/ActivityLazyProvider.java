/*
 * Parameterless action whose result depends on kind, each case built from the held MainActivity.
 * The cases give the default factory or extras, a lifecycle object built from the application,
 * activity and intent extras, a fully-drawn report, a reporter that wraps that report, or a back
 * dispatcher. Kind 10 creates a kind-9 instance of this same class as the reporter's callback, so
 * those two kinds work as a pair.
 */
package app.launcher.actions;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.activity.BackDispatcher;
import app.activity.BackDispatcherObserver;
import app.activity.DrawnReporter;
import app.activity.ReportExecutor;
import app.callbacks.ActivityCallback;
import app.core.Unit;
import app.functions.Action0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.runnables.ActivityRunnable;

import ke.co.primegramx.launcher.MainActivity;

public final class ActivityLazyProvider extends Lambda implements Action0 {
   public final int kind;
   public final MainActivity activity;

   public ActivityLazyProvider(MainActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Even kinds 0 to 6 all return defaultFactory() and odd kinds 1 to 7 all return
      // defaultExtras(). For example, kind 4 yields the factory and kind 5 the extras.
      switch(this.kind) {
      case 0:
         return this.activity.defaultFactory();
      case 1:
         return this.activity.defaultExtras();
      case 2:
         return this.activity.defaultFactory();
      case 3:
         return this.activity.defaultExtras();
      case 4:
         return this.activity.defaultFactory();
      case 5:
         return this.activity.defaultExtras();
      case 6:
         return this.activity.defaultFactory();
      case 7:
         return this.activity.defaultExtras();
      case 8: {
         MainActivity activity = this.activity;
         Application application = activity.getApplication();
         // A null intent gives null extras rather than dereferencing the missing intent.
         Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
         return new androidx.lifecycle.T_2(application, activity, extras);
      }
      case 9:
         this.activity.reportFullyDrawn();
         return Unit.INSTANCE;
      case 10: {
         MainActivity activity = this.activity;
         ActivityLazyProvider reportCallback = new ActivityLazyProvider(activity, 9);
         ReportExecutor executor = activity.reportExecutor;
         return new DrawnReporter(executor, reportCallback);
      }
      default: {
         MainActivity activity = this.activity;
         ActivityCallback callback = new ActivityCallback(7, activity);
         BackDispatcher dispatcher = new BackDispatcher(callback);
         // Any kind outside 0 to 10, negative ones included, builds the back dispatcher. Below API
         // 33 no observer is registered at all.
         if (Build.VERSION.SDK_INT >= 33) {
            // The observer must be registered on the main thread.
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
               Looper mainLooper = Looper.getMainLooper();
               // Off the main thread the registration is posted, so the dispatcher is returned
               // before its observer has been added.
               new Handler(mainLooper).post(new ActivityRunnable(activity, 2, dispatcher));
            } else {
               BackDispatcherObserver observer = new BackDispatcherObserver(dispatcher, activity);
               activity.lifecycleRegistry.addObserver(observer);
            }
         }

         return dispatcher;
      }
      }
   }
}
