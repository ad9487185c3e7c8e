/*
 * Suspend lambda that rewrites the whole settings record inside a preferences edit. It reads the
 * current LauncherSettings from the MutablePreferences through SwitchHolder.readSettings, passes
 * them to transform, and writes every field of the result back under the keys in SettingsKeys.
 * create binds a fresh copy to the preferences argument, and invoke runs it at once. The body
 * never suspends, so invoke always returns Unit.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.core.SwitchHolder;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsWriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwitchHolder store;
    public final Function1 transform;
    /**
     * Set by create to the MutablePreferences being edited; invokeSuspend reads it.
     */
    public Object preferences;

    public SettingsWriteContinuation(SwitchHolder store, Function1 transform, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Works on a new instance from create, leaving this instance's preferences field
        // untouched.
        SettingsWriteContinuation settingsWriteContinuation = (SettingsWriteContinuation) create((MutablePreferences) preferences, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Passes Unit as the resume value, so throwOnFailure in invokeSuspend does not throw.
        settingsWriteContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SettingsWriteContinuation settingsWriteContinuation = new SettingsWriteContinuation(this.store, this.transform, continuation);
        settingsWriteContinuation.preferences = preferences;
        return settingsWriteContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Reads from the same preferences being edited, so transform sees the values inside this
        // edit rather than a separate snapshot.
        LauncherSettings current = SwitchHolder.readSettings(this.store, mutablePreferences);
        LauncherSettings launcherSettings = (LauncherSettings) this.transform.invoke(current);
        // Enum fields are stored by name(), so renaming a constant changes the stored string.
        mutablePreferences.set(SettingsKeys.themeKey, launcherSettings.theme.name());
        mutablePreferences.set(SettingsKeys.autoSunsetKey, launcherSettings.autoSunset);
        mutablePreferences.set(SettingsKeys.materialYouKey, launcherSettings.materialYou);
        mutablePreferences.set(SettingsKeys.iconPackKey, launcherSettings.iconPack);
        mutablePreferences.set(SettingsKeys.iconShapeKey, launcherSettings.iconShape.name());
        mutablePreferences.set(SettingsKeys.lookKey, launcherSettings.look.name());
        mutablePreferences.set(SettingsKeys.iconSizeKey, launcherSettings.iconSize);
        mutablePreferences.set(SettingsKeys.labelColorKey, launcherSettings.labelColor.name());
        mutablePreferences.set(SettingsKeys.showLabelsKey, launcherSettings.showLabels);
        Map gestures = launcherSettings.gestures;
        // Collecting into a Set drops entry order. Each gesture still appears only once, because
        // map keys are unique.
        ArrayList gestureEntries = new ArrayList(gestures.size());
        for (Map.Entry entry : (Set<Map.Entry>) gestures.entrySet()) {
            Gesture gesture = (Gesture) entry.getKey();
            GestureBinding binding = (GestureBinding) entry.getValue();
            // Example: SwipeUp bound to AppDrawer with an empty extra becomes
            // "SwipeUp=AppDrawer=".
            gestureEntries.add(gesture.name() + "=" + binding.type.name() + "=" + binding.extra);
        }
        mutablePreferences.set(SettingsKeys.gesturesKey, CollectionsKt.toSet(gestureEntries));
        // The hidden-app set is stored as given.
        mutablePreferences.set(SettingsKeys.hiddenAppsKey, launcherSettings.hiddenApps);
        mutablePreferences.set(SettingsKeys.pinHashKey, launcherSettings.pinHash);
        mutablePreferences.set(SettingsKeys.biometricUnlockKey, launcherSettings.biometricUnlock);
        Map folderChoices = launcherSettings.folderChoices;
        ArrayList folderEntries = new ArrayList(folderChoices.size());
        for (Map.Entry choice : (Set<Map.Entry>) folderChoices.entrySet()) {
            // Each folder choice becomes key=category name, for example a key mapped to a category
            // constant stores that constant's name after "=".
            folderEntries.add(((String) choice.getKey()) + "=" + ((AppCategory) choice.getValue()).name());
        }
        mutablePreferences.set(SettingsKeys.folderChoicesKey, CollectionsKt.toSet(folderEntries));
        mutablePreferences.set(SettingsKeys.focusModeKey, launcherSettings.focusMode);
        mutablePreferences.set(SettingsKeys.showWidgetsKey, launcherSettings.showWidgets);
        mutablePreferences.set(SettingsKeys.widgetHeightKey, launcherSettings.widgetHeight);
        // Joins the widgets with "," and no prefix or suffix. A limit of -1 means the "..."
        // truncation marker is never used.
        mutablePreferences.set(SettingsKeys.appWidgetsKey, CollectionsKt.joinToString(launcherSettings.appWidgets, ",", "", "", -1, "...", null));
        Preferences.Key placeKey = SettingsKeys.placeKey;
        Place place = launcherSettings.place;
        // A missing place removes the key instead of writing a value.
        if (place == null) {
            mutablePreferences.remove(placeKey);
        } else {
            // Latitude and longitude come first and the name last, for example 48.5|2.25|Home.
            mutablePreferences.set(placeKey, place.latitude + "|" + place.longitude + "|" + place.name);
        }
        mutablePreferences.set(SettingsKeys.usageHintDismissedKey, launcherSettings.usageHintDismissed);
        return kotlin.Unit.INSTANCE;
    }
}
