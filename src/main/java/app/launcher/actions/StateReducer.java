/*
 * Holds a family of Action1 callbacks chosen by kind, covering settings reducers, semantics setup,
 * list building, drag handling and completion cleanup. Settings kinds 4 and 6 return a new
 * LauncherSettings from copy$default built around a fresh map. Kind 1 returns a usage value. Kinds
 * 0, 2, 3, 5 and 7 to 10 act on their captured objects and return Unit. obj is the call's
 * argument, and its type also depends on kind.
 */
package app.launcher.actions;

import androidx.compose.ui.semantics.SemanticsProperties;
import semantics.SemanticsScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;

import app.home.ActionWrapper;
import app.launcher2.DragGestureHandlers;

import app.launcher.AppCategory;
import app.launcher.GestureBinding;
import app.launcher.AppInfo;
import app.launcher.LauncherSettings;
import app.launcher.Gesture;
import app.launcher.ui.ItemContentType;
import app.launcher.ui.ItemRowContent;

import geometry.Offset;

import functions.Action0;
import functions.Action1;

import intrinsics.Intrinsics;
import intrinsics.OffsetHolder;

import pointer.PointerEvent;
import pointer.PointerEventUtils;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.lazy.LazyListScope;

import pager.WidgetPager;

import handler.HandlerHolder;

import callback.PendingCallback;

import sink.ErrorSink;
import sink.ResultHolder;

import runtime.MutableFlag;

import core.Unit;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.os.UserHandle;

import ke.co.primegramx.launcher.MainActivity;

/**
 * Action1 keyed by kind. first and second are cast inside each branch, so callers must pair them
 * with the matching kind.
 */
public final class StateReducer implements Action1 {
    public final Object second;
    public final int kind;
    public final Object first;

    public StateReducer(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // functions.Action1
    public final Object invoke(final Object obj) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // obj is the minute count and second the app name; the overlay replaces whatever
                // MainActivity currently shows.
                int minutes = (Integer) obj;
                String appName = (String) second;
                ((MainActivity) first).setOverlay(new LimitReachedOverlay(appName, minutes));
                return unit;
            case 1:
                AppInfo appInfo = (AppInfo) obj;
                // Usage is looked up only for apps of the captured user, keyed by getLookupKey; an
                // app of another user, or a key missing from the map, yields 0.
                boolean sameUser = appInfo.user.equals((UserHandle) first);
                long usageMillis = 0L;
                if (sameUser) {
                    Long usage = (Long) ((Map) second).get(appInfo.getLookupKey());
                    if (usage != null) {
                        usageMillis = usage;
                    }
                }
                // Returns a boxed Long: with map {k -> 5000}, a same-user app whose lookup key is
                // k gives 5000, and any other case gives 0.
                return usageMillis;
            case 2:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Role 0 is passed as given to SemanticsProperties.setRole.
                SemanticsProperties.setRole(semanticsScope, 0);
                // Adds accessibility actions: click ("Open") runs first, and long click ("Show
                // options") runs second.
                semanticsScope.addAction(SemanticsActions.OnClick, new AccessibilityAction("Open", new ActionWrapper((Action0) first, 0)));
                semanticsScope.addAction(SemanticsActions.OnLongClick, new AccessibilityAction("Show options", new ActionWrapper((Action0) second, 1)));
                return unit;
            case 3:
                PointerEvent pointerEvent = (PointerEvent) obj;
                OffsetHolder offsetHolder = (OffsetHolder) first;
                // The delta is accumulated before the event is consumed, so onDrag always receives
                // the running total offset, not the per-event delta. second is called on every move
                // to fetch the current handlers.
                offsetHolder.offset = Offset.add(offsetHolder.offset, PointerEventUtils.dragDelta(pointerEvent, false));
                pointerEvent.consume();
                ((DragGestureHandlers) ((Action0) second).run()).onDrag.invoke(new Offset(offsetHolder.offset));
                return unit;
            case 4:
                LauncherSettings launcherSettings = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings, "it");
                String appKey = ((AppInfo) first).key;
                // The existing map is never modified: an empty map becomes a singleton map, and
                // any other map is copied into a LinkedHashMap before put.
                Map oldChoices = launcherSettings.folderChoices;
                Intrinsics.checkNotNullParameter(oldChoices, "<this>");
                boolean empty = oldChoices.isEmpty();
                AppCategory appCategory = (AppCategory) second;
                Map folderChoices;
                if (empty) {
                    folderChoices = Collections.singletonMap(appKey, appCategory);
                    Intrinsics.checkNotNullExpressionValue(folderChoices, "singletonMap(...)");
                } else {
                    AbstractMap linkedMap = new LinkedHashMap<>(oldChoices);
                    // put overwrites an earlier choice: {a -> X} with key a and category Y becomes
                    // {a -> Y}, keeping insertion order for the other keys.
                    linkedMap.put(appKey, appCategory);
                    folderChoices = linkedMap;
                }
                return LauncherSettings.copy$default(launcherSettings, null, false, false, null, null, null, 0, null, false, null, null, null, false, folderChoices, false, false, 0, null, null, false, 1040383);
            case 5:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ((MutableFlag) first).setValue(text);
                ((MutableFlag) second).setValue("");
                return unit;
            case 6:
                LauncherSettings launcherSettings2 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings2, "it");
                Gesture gesture = (Gesture) first;
                GestureBinding binding = (GestureBinding) second;
                Map oldGestures = launcherSettings2.gestures;
                Intrinsics.checkNotNullParameter(oldGestures, "<this>");
                Map gestures;
                // Same copy-then-put pattern as folderChoices, so an existing binding for this
                // gesture is overwritten.
                if (oldGestures.isEmpty()) {
                    gestures = Collections.singletonMap(gesture, binding);
                    Intrinsics.checkNotNullExpressionValue(gestures, "singletonMap(...)");
                } else {
                    AbstractMap linkedMap = new LinkedHashMap<>(oldGestures);
                    linkedMap.put(gesture, binding);
                    gestures = linkedMap;
                }
                return LauncherSettings.copy$default(launcherSettings2, null, false, false, null, null, null, 0, null, false, gestures, null, null, false, null, false, false, 0, null, null, false, 1048063);
            case 7:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                final List list = (List) first;
                // One item is emitted per list element; the item count is read once here, so the
                // list is expected not to change size between this call and item composition.
                lazyListScope.items(list.size(), null, new ItemContentType(10, list), new ComposableLambda(-632812321, new ItemRowContent(list, (Action1) second, 3), true));
                return unit;
            case 8:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                // currentPage is shown one-based: page 0 with a three-element list reads "Widget 1
                // of 3".
                SemanticsProperties.setContentDescription(semanticsScope2, "Widget " + (((WidgetPager) first).currentPage() + 1) + " of " + ((List) second).size());
                return unit;
            case 9:
                // The throwable is not read; the only effect is removing second from first's
                // handler.
                Throwable throwable = (Throwable) obj;
                ((HandlerHolder) first).handler.removeCallbacks((PendingCallback) second);
                return unit;
            default:
                // The throwable is ignored; the captured result value is reported whether the
                // completion succeeded or failed.
                Throwable throwable2 = (Throwable) obj;
                ((ErrorSink) first).report(((ResultHolder) second).value);
                return unit;
        }
    }
}
