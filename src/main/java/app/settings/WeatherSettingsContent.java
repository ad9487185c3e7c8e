/*
 * Draws the bodies of the appearance and weather settings sections for one settings snapshot and
 * one activity. Every branch first checks whether it may skip; otherwise it reads the captured
 * settings, remembers click handlers keyed on the activity, and emits rows through SettingsSwitch,
 * SettingsRow or renderLookChoice. Handlers are small action objects or function references bound
 * to the activity, so taps reach that activity, while the values shown change only when a new
 * instance is built.
 */
package app.settings;

import android.os.Build;

import app.compose.PaddingModifiers;
import app.home.ui.HomeComposablesKt;

import app.launcher.LauncherSettings;
import app.launcher.Place;
import app.launcher.Look;

import app.launcher.actions.ActionRunner;
import app.launcher.actions.ComposeLambda;
import app.launcher.actions.FunctionReferenceAdapter;
import app.launcher.actions.MainActionHandler;
import app.launcher.actions.NavigationAction;

import app.ui2.LauncherScreenKt;

import base.Unit;

import composable.ComposableLambdaFactory;

import functions.Action0;
import functions.Action1;
import functions.ComposeLambda2;

import intrinsics.FunctionCallback;

import ke.co.primegramx.launcher.MainActivity;

import layout.ArrangementSpec;
import layout.SurfaceKt;
import layout.VerticalArrangement;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import ui.ContentHolder;

/**
 * Section bodies chosen by kind: 0 gives the appearance switches, 1 the look choices,
 * and any other value the city controls.
 */
public final class WeatherSettingsContent implements ComposeLambda2 {

    public final int kind;
    public final LauncherSettings settings;
    public final MainActivity activity;

    public WeatherSettingsContent(LauncherSettings settings, MainActivity activity, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changed & 3 equal to 2 means nothing changed and no redraw is forced, so the
                // branch may skip; 2 skips, 3 redraws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Rows in the surface are spaced 8 apart, and the surface is padded with 16
                    // and 4.
                    VerticalArrangement spacing = ArrangementSpec.spacedBy(8);
                    ContentHolder modifier = PaddingModifiers.padding(Modifier.Companion, 16, 4);
                    MainActivity activity = this.activity;
                    LauncherSettings settings = this.settings;
                    // The surface content is a ComposeLambda over the same settings and activity,
                    // kind 4.
                    SurfaceKt.Surface(modifier, spacing, null, 0, 0, null, ComposableLambdaFactory.composableLambda(-1082696920, new ComposeLambda(settings, activity, 4), composer), composer, 1572918);
                    boolean autoSunset = settings.autoSunset;
                    Place place = settings.place;
                    // The subtitle depends on whether a city is saved: with none it describes the
                    // fixed 06:00 to 18:00 light period, and with a place named Lima it reads
                    // "Light while the sun is up in Lima, your theme after sunset".
                    String text = place == null
                            ? "Light from 06:00 to 18:00, your theme after. Set a city below for real sunset times."
                            : "Light while the sun is up in " + place.name + ", your theme after sunset";
                    composer.startReplaceableGroup(-1375031387);
                    boolean invalid = composer.changed(activity);
                    Object value = composer.rememberedValue();
                    // Remembered per activity; a new MainActionHandler of kind 2 is built only
                    // when the activity changes or on first composition.
                    if (invalid || value == Composer.Companion.getEmpty()) {
                        value = new MainActionHandler(activity, 2);
                        composer.updateRememberedValue(value);
                    }
                    Action1 onSunsetChange = (Action1) value;
                    composer.end(false);
                    LauncherScreenKt.SettingsSwitch("Switch at sunset", autoSunset, text, onSunsetChange, composer, 6, 0);
                    // The Material You row exists only on API level 31 (S) and above; on older
                    // devices neither the row nor its remembered group is emitted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        composer.startReplaceableGroup(-1375020442);
                        boolean invalid2 = composer.changed(activity);
                        Object value2 = composer.rememberedValue();
                        if (invalid2 || value2 == Composer.Companion.getEmpty()) {
                            // Kind 3 handler, remembered the same way as the sunset handler.
                            value2 = new MainActionHandler(activity, 3);
                            composer.updateRememberedValue(value2);
                        }
                        Action1 onMaterialYouChange = (Action1) value2;
                        composer.end(false);
                        LauncherScreenKt.SettingsSwitch("Material You colours", settings.materialYou,
                                "Menus and dialogs use your wallpaper colours instead of Aurora's", onMaterialYouChange, composer, 390, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One look row per Look value. A row counts as selected by
                    // identity with settings.look.
                    for (Look look : (Iterable<Look>) Look.VALUES) {
                        boolean selected = look == this.settings.look;
                        composer.startReplaceableGroup(1287262598);
                        MainActivity activity = this.activity;
                        // Keyed on both the activity and the choice, so each row's remembered
                        // handler captures its own look.
                        boolean invalid = composer.changed(activity) | composer.changed(look);
                        Object value = composer.rememberedValue();
                        if (invalid || value == Composer.Companion.getEmpty()) {
                            value = new ActionRunner(activity, 7, look);
                            composer.updateRememberedValue(value);
                        }
                        Action0 onSelect = (Action0) value;
                        composer.end(false);
                        HomeComposablesKt.renderLookChoice(look, selected, onSelect, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LauncherSettings settings = this.settings;
                    Place place = settings.place;
                    String cityName;
                    // The assignment inside the condition takes place.name only when place is set;
                    // a missing place and a null name both show "Not set".
                    if (place == null || (cityName = place.name) == null) {
                        cityName = "Not set";
                    }
                    composer.startReplaceableGroup(-467653830);
                    MainActivity activity = this.activity;
                    boolean invalid = composer.changed(activity);
                    Object value = composer.rememberedValue();
                    if (invalid || value == Composer.Companion.getEmpty()) {
                        // A function reference to chooseCity bound to the activity, rebuilt only
                        // when the activity changes; it is cast to Action0 below, so it must
                        // implement that type.
                        value = new FunctionReferenceAdapter(0, activity, PermissionsListener.class, "chooseCity", "chooseCity()V", 0, 13);
                        composer.updateRememberedValue(value);
                    }
                    FunctionCallback chooseCity = (FunctionCallback) value;
                    composer.end(false);
                    // The subtitle is the saved city name or the fallback above.
                    LauncherScreenKt.SettingsRow("City", cityName, (Action0) chooseCity, composer, 6, 0);
                    composer.startReplaceableGroup(-467649891);
                    boolean invalid2 = composer.changed(activity);
                    Object value2 = composer.rememberedValue();
                    if (invalid2 || value2 == Composer.Companion.getEmpty()) {
                        // Same pattern for useMyLocation, in its own group with its own key.
                        value2 = new FunctionReferenceAdapter(0, activity, PermissionsListener.class, "useMyLocation", "useMyLocation()V", 0, 14);
                        composer.updateRememberedValue(value2);
                    }
                    FunctionCallback useMyLocation = (FunctionCallback) value2;
                    composer.end(false);
                    // This row is shown whether or not a city is saved.
                    LauncherScreenKt.SettingsRow("Use my approximate location", "Found once, then saved", (Action0) useMyLocation, composer, 54, 0);
                    // The forget row, and its remembered handler group, appear only while a city
                    // is saved.
                    if (settings.place != null) {
                        composer.startReplaceableGroup(-467646061);
                        boolean invalid3 = composer.changed(activity);
                        Object value3 = composer.rememberedValue();
                        if (invalid3 || value3 == Composer.Companion.getEmpty()) {
                            value3 = new NavigationAction(activity, 9);
                            composer.updateRememberedValue(value3);
                        }
                        Action0 forgetCity = (Action0) value3;
                        composer.end(false);
                        // The row has no subtitle.
                        LauncherScreenKt.SettingsRow("Forget my city", null, forgetCity, composer, 6, 2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
