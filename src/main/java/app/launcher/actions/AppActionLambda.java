/*
 * Parameterless click action whose kind decides how the three untyped arguments are cast and used.
 * The kinds open the PIN entry overlay, start a shortcut, remove an app's limit, choose a gesture,
 * or add a to-do item. Each branch returns Unit. Branches that do background work change local
 * state first and then launch a task in the view model's scope.
 */
package app.launcher.actions;

import androidx.lifecycle.ViewModelKt;
import app.core.Unit;
import app.coroutines.CoroutineLauncher;
import app.functions.Action0;
import kotlin.jvm.internal.Intrinsics;
import app.launcher.AppInfo;
import app.launcher.LauncherSettings;
import app.launcher.Gesture;
import app.launcher2.AppViewModel;
import app.launcher2.RemoveAppLimitTask;
import app.launcher2.StartShortcutTask;
import app.launcher3.AddTodoTask;
import app.launcher3.LauncherViewModel;
import app.runtime.MutableFlag;
import app.text.StringHelper;
import app.util.CollectionUtils2;
import app.util.MapHelper;

import android.content.pm.ShortcutInfo;

import java.util.Map;

import ke.co.primegramx.launcher.MainActivity;

public final class AppActionLambda implements Action0 {
   public final int kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   public AppActionLambda(Object arg1, Object arg2, Object arg3, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Object arg3 = this.arg3;
      Object arg1 = this.arg1;
      Object arg2 = this.arg2;
      switch(this.kind) {
      case 0: {
         // Kind 0 expects arg1 to be a MainActivity, arg2 LauncherSettings and arg3 the action to
         // run after the PIN is entered. The overlay gets the stored pinHash.
         EnterPinOverlay overlay = new EnterPinOverlay(((LauncherSettings)arg2).pinHash, (Action0)arg3);
         ((MainActivity)arg1).setOverlay(overlay);
         return unit;
      }
      case 1: {
         ((Action0)arg3).invoke();
         MainActivity activity = (MainActivity)arg1;
         ShortcutInfo shortcut = (ShortcutInfo)arg2;
         Intrinsics.checkNotNullParameter(shortcut, "shortcut");
         AppViewModel viewModel = activity.getHomeViewModel();
         CharSequence shortLabel = shortcut.getShortLabel();
         String label;
         // A missing short label falls back to the text "this app", which the reducer carries.
         if (shortLabel == null || (label = shortLabel.toString()) == null) {
            label = "this app";
         }

         StateReducer reducer = new StateReducer(activity, 0, label);
         viewModel.getClass();
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StartShortcutTask(viewModel, shortcut, reducer, null), 3);
         return unit;
      }
      case 2: {
         MutableFlag entriesState = (MutableFlag)arg1;
         Map entries = (Map)entriesState.getValue();
         AppInfo app = (AppInfo)arg2;
         Intrinsics.checkNotNullParameter(entries, "<this>");
         // The map is copied, the app's key is removed, and the result is normalised by size. Zero
         // entries become MapHelper.EMPTY, one entry becomes a singleton map, and more stay as the
         // copy. For example, removing one of two keys leaves a singleton.
         Map updated = CollectionUtils2.toMutableMap(entries);
         updated.remove(app.key);
         int size = updated.size();
         if (size != 0) {
            if (size == 1) {
               updated = CollectionUtils2.toSingletonMap(updated);
            }
         } else {
            updated = MapHelper.EMPTY;
         }

         // The state is updated before the removal task for the same app is launched.
         entriesState.setValue(updated);
         MainActivity activity = (MainActivity)arg3;
         activity.getClass();
         AppViewModel viewModel = activity.getHomeViewModel();
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RemoveAppLimitTask(viewModel, app, null), 3);
         return unit;
      }
      case 3: {
         // The app-choice flag is cleared before the gesture is stored.
         ((MutableFlag)arg2).setValue(Boolean.FALSE);
         Gesture gesture = (Gesture)arg1;
         ((MutableFlag)arg3).setValue(gesture);
         return unit;
      }
      default: {
         String text = (String)((MutableFlag)arg2).getValue();
         LauncherViewModel viewModel = (LauncherViewModel)arg1;
         viewModel.getClass();
         Intrinsics.checkNotNullParameter(text, "text");
         // Text that trims to empty adds nothing: "  " becomes "" and no task starts. The arg3
         // flag is still set to false either way.
         String trimmed = StringHelper.trim(text).toString();
         if (trimmed.length() != 0) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AddTodoTask(viewModel, trimmed, null), 3);
         }

         ((MutableFlag)arg3).setValue(Boolean.FALSE);
         return unit;
      }
      }
   }
}
