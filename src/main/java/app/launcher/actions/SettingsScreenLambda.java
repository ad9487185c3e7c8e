/*
 * Settings-screen content lambdas selected by variant. They draw a column of three menu entries;
 * setup rows for home app, usage access and lock service; widget stack rows with one remove row
 * per widget id; privacy rows for focus mode, screen time, hidden apps, PIN and biometrics; and a
 * query submit button. Every branch first skips when the low two bits of the flags equal 2 and the
 * composer is skipping. Each callback sits between an R call and a p(false) call. It is rebuilt
 * only when the key check is true or G returns Composer.Companion.getEmpty(); otherwise the object
 * from G is reused.
 */
package app.launcher.actions;

import J.ComposerImpl;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import app.common.ComposeNodeHelper;
import app.home.ui.HomeComposablesKt;
import app.launcher.LauncherSettings;
import app.launcher2.ActivityContext;
import app.launcher3.LauncherViewModel;
import app.launcher3.SubmitButtonContent;
import app.settings.PermissionsListener;
import app.settings.SetupState;
import app.settings.WidgetRemoveAction;
import app.ui2.LauncherScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.text.StringsKt;
import runtime.Effects;

public final class SettingsScreenLambda implements Function2 {

    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Slot meanings by variant: 0 holds three menu actions, and 1 holds the setup state and two
     * activities. Variants 2 and 3 hold settings, an activity and a third value, which is a widget
     * label function in 2 and the PIN activity in 3. Default holds a view model and two
     * MutableState holders.
     */
    public SettingsScreenLambda(Object firstArgIn, Object secondArgIn, Object thirdArgIn, int variantIn) {
        this.variant = variantIn;
        this.firstArg = firstArgIn;
        this.secondArg = secondArgIn;
        this.thirdArg = thirdArgIn;
    }

    @Override
    public final Object invoke(Object composerIn, Object flagsIn) {
        // Variants above 3 or below 0 all reach the submit button branch.
        switch (variant) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                // Worked case: flags 2 give 2 & 3 = 2, and with a skipping composer nothing is
                // emitted. Flags 3 give 3, so the column is always built.
                if ((((Number) flagsIn).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column holding the menu entries
                    V.n_2 modifier = V.n_2.a;
                    s.t_2 measurePolicy = s.r_2.a(s.j_2.c, Alignment.Companion.getStart(), composer, 0);
                    // The compound key hash and locals are read before the node is set up, because
                    // they are written into it below.
                    int keyHash = composer.compoundKeyHash;
                    J.n0_2 localMap = composer.m();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    t0.k_2.c.getClass();
                    t0.i_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.V();
                    if (composer.inserting) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    // The measure policy, composition locals, key hash and modifier are all set
                    // before the MenuItem calls run.
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    t0.h_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when inserting or when the value from G differs from
                    // keyHash, for example a stored 5 against a current 9. Equal values leave it
                    // alone.
                    if (composer.inserting || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // Entries are fixed in this order and bound to firstArg, secondArg and
                    // thirdArg, so callers must pass the three actions in the same order.
                    HomeComposablesKt.MenuItem("Launcher settings", (Function0) firstArg, composer, 6);
                    HomeComposablesKt.MenuItem("Add an Android widget", (Function0) secondArg, composer, 6);
                    HomeComposablesKt.MenuItem("Screen time", (Function0) thirdArg, composer, 6);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                if ((((Number) flagsIn).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SetupState setupState = (SetupState) firstArg;
                    String summary;
                    // The summaries are chosen from the three SetupState flags each time this
                    // branch runs. The callbacks do not depend on those flags.
                    if (setupState.isDefaultLauncher) summary = "Aurora is your home screen";
                    else summary = "Make Aurora your home screen";
                    composer.R(-467716859);
                    MainActivity activity = (MainActivity) secondArg;
                    boolean activityChanged = composer.f(activity);
                    Object remembered = composer.G();
                    // The method reference is rebuilt only when the activity instance changed or
                    // the slot holds Composer.Companion.getEmpty(). Otherwise the same callback object is reused.
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        // A method reference to setAsDefaultLauncher on the activity, declared on
                        // ActivityContext. The same pattern below targets openUsageAccess and
                        // openAccessibility.
                        remembered = new ActivityMethodReference(0, activity, ActivityContext.class, "setAsDefaultLauncher", "setAsDefaultLauncher()V", 0, 9);
                        composer.b0(remembered);
                    }
                    d2.g_2 callback = (d2.g_2) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsRow("Home app", summary, (Function0) callback, composer, 6, 0);

                    if (setupState.hasUsageAccess) summary = "On. Used for the smart dock and screen time.";
                    else summary = "Off. Turn on for the smart dock and screen time.";
                    composer.R(-467703872);
                    activityChanged = composer.f(activity);
                    remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityMethodReference(0, activity, ActivityContext.class, "openUsageAccess", "openUsageAccess()V", 0, 10);
                        composer.b0(remembered);
                    }
                    callback = (d2.g_2) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsRow("Usage access", summary, (Function0) callback, composer, 6, 0);

                    if (setupState.lockServiceOn) summary = "On. Double tap can lock, and limits apply everywhere.";
                    else summary = "Off. Optional, for locking by gesture and enforcing limits.";
                    composer.R(-467690207);
                    // The lock row keys its callback on thirdArg, not secondArg, so its key check
                    // is separate from the two rows above.
                    MainActivity accessibilityActivity = (MainActivity) thirdArg;
                    activityChanged = composer.f(accessibilityActivity);
                    remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityMethodReference(0, accessibilityActivity, PermissionsListener.class, "openAccessibility", "openAccessibility()V", 0, 11);
                        composer.b0(remembered);
                    }
                    callback = (d2.g_2) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsRow("Lock and app limits", summary, (Function0) callback, composer, 6, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                if ((((Number) flagsIn).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LauncherSettings settings = (LauncherSettings) firstArg;
                    boolean showStack = settings.showWidgetStack;
                    composer.R(-467670723);
                    MainActivity activity = (MainActivity) secondArg;
                    boolean activityChanged = composer.f(activity);
                    Object remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        // The toggle is keyed only on the activity, so flipping showStack reuses
                        // it. The current value reaches SettingsSwitch as a separate argument.
                        remembered = new ActivityToggle(activity, 4);
                        composer.b0(remembered);
                    }
                    Function1 onStackToggle = (Function1) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsSwitch("Show the widget stack", showStack, "Weather, battery, music, calendar and to-do. Drag its bottom edge to resize.", onStackToggle, composer, 390, 0);
                    composer.R(-467666631);
                    activityChanged = composer.f(activity);
                    remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityMethodReference(0, activity, PermissionsListener.class, "addWidget", "addWidget()V", 0, 12);
                        composer.b0(remembered);
                    }
                    d2.g_2 addWidget = (d2.g_2) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsRow("Add an Android widget", "It joins the stack", (Function0) addWidget, composer, 54, 0);
                    // One remove row is drawn per entry of settings.widgetIds, in iteration order.
                    // An empty collection draws only the two rows above.
                    Iterator iterator = settings.widgetIds.iterator();
                    while (iterator.hasNext()) {
                        // Entries are unboxed through Number, so any numeric type works, but a
                        // null entry throws NullPointerException.
                        int widgetId = ((Number) iterator.next()).intValue();
                        Integer boxedId = widgetId;
                        // The label comes from calling thirdArg with the id: for id 42 and a
                        // function returning Clock, the row reads Remove Clock. A null result
                        // gives Remove null.
                        String removeLabel = "Remove " + ((Function1) thirdArg).invoke(boxedId);
                        composer.R(-630703838);
                        // The non-short-circuit | makes both f(activity) and changed(widgetId) run
                        // on every pass, whatever the first returns. With ||, the second call
                        // would be skipped whenever the activity check was true.
                        boolean keysChanged = composer.f(activity) | composer.changed(widgetId);
                        remembered = composer.G();
                        if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                            // The action is rebuilt when either the activity or the id differs, so
                            // each row's remove action holds its own widget id.
                            remembered = new WidgetRemoveAction(activity, widgetId);
                            composer.b0(remembered);
                        }
                        Function0 removeAction = (Function0) remembered;
                        composer.p(false);
                        LauncherScreenKt.SettingsRow(removeLabel, null, removeAction, composer, 0, 2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                if ((((Number) flagsIn).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LauncherSettings settings = (LauncherSettings) firstArg;
                    boolean focusMode = settings.focusMode;
                    composer.R(-467634719);
                    MainActivity activity = (MainActivity) secondArg;
                    boolean activityChanged = composer.f(activity);
                    Object remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityToggle(activity, 5);
                        composer.b0(remembered);
                    }
                    Function1 onFocusToggle = (Function1) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsSwitch("Focus Mode", focusMode, "Show only apps in the Work folder, plus phone and settings", onFocusToggle, composer, 390, 0);
                    composer.R(-467632021);
                    activityChanged = composer.f(activity);
                    remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        // The screen time and hidden apps actions differ only in their index
                        // argument, and both are keyed on the same activity.
                        remembered = new ActivityAction(activity, 10);
                        composer.b0(remembered);
                    }
                    Function0 openScreenTime = (Function0) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsRow("Screen time and app limits", null, openScreenTime, composer, 6, 2);
                    // Worked case: three hidden apps give the summary 3 hidden. Hold an app to
                    // hide it. With none, it starts with 0 hidden.
                    String hiddenSummary = settings.hiddenApps.size() + " hidden. Hold an app to hide it.";
                    composer.R(-467625077);
                    activityChanged = composer.f(activity);
                    remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityAction(activity, 11);
                        composer.b0(remembered);
                    }
                    Function0 openHiddenApps = (Function0) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsRow("Hidden apps", hiddenSummary, openHiddenApps, composer, 6, 0);
                    String pinLabel;
                    // An empty pin labels the row Set a PIN. Any other length, even one character,
                    // labels it Change PIN.
                    if (settings.pin.length() == 0) {
                        pinLabel = "Set a PIN";
                    } else {
                        pinLabel = "Change PIN";
                    }
                    composer.R(-467619143);
                    // The PIN change action and the biometric switch key on thirdArg, while the
                    // other rows of this branch key on secondArg.
                    MainActivity pinActivity = (MainActivity) thirdArg;
                    activityChanged = composer.f(pinActivity);
                    remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityMethodReference(0, pinActivity, PermissionsListener.class, "changePin", "changePin()V", 0, 15);
                        composer.b0(remembered);
                    }
                    d2.g_2 changePin = (d2.g_2) remembered;
                    composer.p(false);
                    LauncherScreenKt.SettingsRow(pinLabel, null, (Function0) changePin, composer, 0, 2);
                    composer.R(-467614683);
                    activityChanged = composer.f(pinActivity);
                    remembered = composer.G();
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityToggle(pinActivity, 6);
                        composer.b0(remembered);
                    }
                    Function1 onBiometricToggle = (Function1) remembered;
                    composer.p(false);
                    // The biometric switch shows settings.biometricUnlock as read on this pass and
                    // has no summary.
                    LauncherScreenKt.SettingsSwitch("Unlock hidden apps with fingerprint or face", settings.biometricUnlock, null, onBiometricToggle, composer, 6, 4);
                }
                return Unit.INSTANCE;
            }

            default: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                if ((((Number) flagsIn).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // secondArg holds the query text and thirdArg holds a second state holder.
                    // Both are handed to the submit action below.
                    MutableState query = (MutableState) secondArg;
                    // The button's enabled state is the negation of StringsKt.isBlank on the query's
                    // current value, read on every pass.
                    boolean enabled = !StringsKt.isBlank((String) query.getValue());
                    composer.R(-535501039);
                    LauncherViewModel viewModel = (LauncherViewModel) firstArg;
                    // Only the view model is a key, checked with h rather than f. The two
                    // MutableState holders inside a remembered QuerySubmitAction stay the ones
                    // from its first build until the view model changes.
                    boolean viewModelChanged = composer.h(viewModel);
                    Object remembered = composer.G();
                    if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new QuerySubmitAction(viewModel, query, (MutableState) thirdArg, 4);
                        composer.b0(remembered);
                    }
                    Function0 submitAction = (Function0) remembered;
                    composer.p(false);
                    // Reusing the submit action does not freeze enabled. A query of three spaces
                    // disables the button, while x enables it.
                    ButtonKt.TextButton(submitAction, null, enabled, null, null, null, null, null, null, SubmitButtonContent.label, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
