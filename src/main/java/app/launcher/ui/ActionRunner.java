/*
 * Runs one of nine click actions when invoked as a no-argument Kotlin function, and always returns
 * Unit. The branch is picked by kind, and target and argument are cast to the types that branch
 * needs. Kinds 0, 2, 3 and 6 act through a MainActivity. Kinds 1, 4 and the default call a
 * Function1. Kind 5 writes a MutableState, and kind 7 starts a coroutine in a LauncherViewModel's
 * scope.
 */
package app.launcher.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.launcher.AppCategory;
import app.launcher.AppInfo;
import app.launcher.data.TodoEntity;
import app.launcher.search.FileResult;
import app.launcher.search.SettingEntry;
import app.system.ActivityLauncher;
import app.launcher3.CalendarEvent;
import app.launcher3.LauncherViewModel;
import app.launcher3.TodoCoroutine;
import app.screentime.ScreenTimeRow;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// One click action, chosen by kind, applied to a target and an argument.
public final class ActionRunner implements Function0 {
   /**
    * Any value outside 0 to 7 takes the default branch, which treats target as a Function1 and
    * argument as an AppWidgetProviderInfo.
    */
   public final int kind;
   /**
    * Target and argument must match the casts of the chosen kind, or invoke throws
    * ClassCastException. For kind 5 the roles flip: argument is the MutableState and target is the
    * value stored in it.
    */
   public final Object target;
   public final Object argument;

   /**
    * Arguments come in target, kind, argument order, unlike the fields, and nothing is checked
    * until invoke casts them.
    */
   public ActionRunner(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Object argument = this.argument;
      Object target = this.target;
      switch (this.kind) {
         case 0:
            ((MainActivity)target).addToHome((AppInfo)argument);
            return unit;
         case 1:
            ((Function1)target).invoke((AppCategory)argument);
            return unit;
         case 2: {
            MainActivity activity = (MainActivity)target;
            FileResult file = (FileResult)argument;
            // The ActivityLauncher comes from the activity's app container, and kind 6 looks it up
            // the same way.
            ActivityLauncher launcher = activity.getAppContainer().activityLauncher;
            Uri uri = file.uri;
            String type = file.mimeType;
            // The read grant lets the receiving app read the file's URI.
            Intent intent = (new Intent("android.intent.action.VIEW")).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The toast shows only when canOpen returns false.
            if (!launcher.canOpen(intent)) {
               activity.toast2("No app can open this file");
            }

            return unit;
         }
         case 3:
            ((MainActivity)target).openSetting((SettingEntry)argument);
            return unit;
         case 4:
            ((Function1)target).invoke(argument);
            return unit;
         case 5: {
            ((MutableState)argument).setValue((ScreenTimeRow)target);
            return unit;
         }
         case 6: {
            CalendarEvent event = (CalendarEvent)argument;
            MainActivity activity = (MainActivity)target;
            // The event URI is the calendar events content URI with event.id appended, so an id of
            // 42 gives that URI ending in /42.
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.id);
            ActivityLauncher launcher = activity.getAppContainer().activityLauncher;
            // This intent carries only the action and URI, with no MIME type or read grant, unlike
            // the file intent of kind 2.
            if (!launcher.canOpen(new Intent("android.intent.action.VIEW", uri))) {
               activity.toast2("No calendar app can open this");
            }

            return unit;
         }
         case 7: {
            LauncherViewModel viewModel = (LauncherViewModel)target;
            TodoEntity todo = (TodoEntity)argument;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TodoCoroutine(viewModel, todo, null));
            return unit;
         }
         default:
            ((Function1)target).invoke((AppWidgetProviderInfo)argument);
            return unit;
      }
   }
}
