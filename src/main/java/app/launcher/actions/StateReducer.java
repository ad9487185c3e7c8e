package app.launcher.actions;

import androidx.compose.ui.semantics.SemanticsProperties;
import semantics.SemanticsScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;

import app.home.ActionWrapper;
import app.launcher2.DragGestureHandlers;

import app.launcher.AppCategory;
import app.launcher.ActionEvent;
import app.launcher.AppInfo;
import app.launcher.LauncherSettings;
import app.launcher.MainNavigator;
import app.launcher.ui.ItemRemover;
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
 * Action1 keyed by $kind. obj2 and obj3 are cast inside each branch, so callers must pair them
 * with the matching kind.
 */
public final class StateReducer implements Action1 {
    public final Object $repeatData;
    public final int $kind;
    public final Object $this_unsafeAction;

    public StateReducer(Object obj, int i, Object obj2) {
        this.$kind = i;
        this.$this_unsafeAction = obj;
        this.$repeatData = obj2;
    }

    @Override // functions.Action1
    public final Object invoke(final Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.$this_unsafeAction;
        Object obj3 = this.$repeatData;
        switch ($kind) {
            case 0:
                int intValue = (Integer) obj;
                int i2 = MainActivity.DEFAULT_VALUE;
                String str = (String) obj3;
                LimitReachedOverlay limitReachedOverlay = new LimitReachedOverlay(str, intValue);
                ((MainActivity) obj2).setOverlay(limitReachedOverlay);
                return unit;
            case 1:
                AppInfo appInfo = (AppInfo) obj;
                // Apps of another user, or with no usage entry, yield 0. For example, a missing
                // lookup key returns 0L, not null.
                boolean equals = appInfo.user.equals((UserHandle) obj2);
                long l = 0L;
                if (equals) {
                    Long usage = (Long) ((Map) obj3).get(appInfo.getLookupKey());
                    if (usage != null) {
                        l = usage;
                    }
                }
                return l;
            case 2:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsProperties.setRole(semanticsScope, 0);
                // Adds accessibility actions: click ("Open") runs obj2, and long click ("Show
                // options") runs obj3.
                ActionWrapper actionWrapper = new ActionWrapper((Action0) obj2, 0);
                semanticsScope.addAction(SemanticsActions.OnClick, new AccessibilityAction("Open", actionWrapper));
                ActionWrapper actionWrapper2 = new ActionWrapper((Action0) obj3, 1);
                semanticsScope.addAction(SemanticsActions.OnLongClick, new AccessibilityAction("Show options", actionWrapper2));
                return unit;
            case 3:
                PointerEvent pointerEvent = (PointerEvent) obj;
                OffsetHolder offsetHolder = (OffsetHolder) obj2;
                // The delta is accumulated before the event is consumed, so onDrag always receives
                // the running total offset, not the per-event delta. obj3 is called on every move
                // to fetch the current handlers.
                offsetHolder.offset = Offset.add(offsetHolder.offset, PointerEventUtils.dragDelta(pointerEvent, false));
                pointerEvent.consume();
                ((DragGestureHandlers) ((Action0) obj3).run()).onDrag.invoke(new Offset(offsetHolder.offset));
                return unit;
            case 4:
                LauncherSettings launcherSettings = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings, "it");
                String str2 = ((AppInfo) obj2).key;
                Map map = launcherSettings.folderChoices;
                Intrinsics.checkNotNullParameter(map, "<this>");
                boolean empty = map.isEmpty();
                AppCategory appCategory = (AppCategory) obj3;
                Map folderChoices;
                // An empty map becomes an immutable singleton. Otherwise the map is copied, so the
                // old settings' map is never mutated and put replaces any previous folder for this
                // key.
                if (empty) {
                    folderChoices = Collections.singletonMap(str2, appCategory);
                    Intrinsics.checkNotNullExpressionValue(folderChoices, "singletonMap(...)");
                } else {
                    AbstractMap linkedMap = new LinkedHashMap<>(map);
                    linkedMap.put(str2, appCategory);
                    folderChoices = linkedMap;
                }
                return LauncherSettings.copy$default(launcherSettings, null, false, false, null, null, null, 0, null, false, null, null, null, false, folderChoices, false, false, 0, null, null, false, 1040383);
            case 5:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                ((MutableFlag) obj2).setValue(str3);
                ((MutableFlag) obj3).setValue("");
                return unit;
            case 6:
                LauncherSettings launcherSettings2 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings2, "it");
                MainNavigator mainNavigator = (MainNavigator) obj2;
                ActionEvent actionEvent = (ActionEvent) obj3;
                Map map2 = launcherSettings2.gestures;
                Intrinsics.checkNotNullParameter(map2, "<this>");
                Map gestures;
                // Same copy-then-put pattern as folderChoices, so an existing binding for this
                // navigator is overwritten.
                if (map2.isEmpty()) {
                    gestures = Collections.singletonMap(mainNavigator, actionEvent);
                    Intrinsics.checkNotNullExpressionValue(gestures, "singletonMap(...)");
                } else {
                    AbstractMap linkedMap = new LinkedHashMap<>(map2);
                    linkedMap.put(mainNavigator, actionEvent);
                    gestures = linkedMap;
                }
                return LauncherSettings.copy$default(launcherSettings2, null, false, false, null, null, null, 0, null, false, gestures, null, null, false, null, false, false, 0, null, null, false, 1048063);
            case 7:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                final List list = (List) obj2;
                lazyListScope.items(list.size(), null, new ItemRemover(10, list), new ComposableLambda(-632812321, new ItemRowContent(list, (Action1) obj3, 3), true));
                return unit;
            case 8:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                // currentPage is zero-based, so page 0 of 3 widgets reads "Widget 1 of 3".
                SemanticsProperties.setContentDescription(semanticsScope2, "Widget " + (((WidgetPager) obj2).currentPage() + 1) + " of " + ((List) obj3).size());
                return unit;
            case 9:
                Throwable throwable = (Throwable) obj;
                ((HandlerHolder) obj2).handler.removeCallbacks((PendingCallback) obj3);
                return unit;
            default:
                Throwable throwable2 = (Throwable) obj;
                // Reports the holder's current value whatever the throwable is.
                Object obj4 = ((ResultHolder) obj3).value;
                ((ErrorSink) obj2).report(obj4);
                return unit;
        }
    }
}
