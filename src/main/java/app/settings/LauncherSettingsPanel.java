/*
 * Fills a column scope with the launcher settings panel: a header whose close action is
 * remembered, then a scrolling column holding the setup, permission, theme, look, icon, gesture,
 * widget, weather, privacy and about sections, closed by a 32 spacer. invoke runs the usual
 * Compose steps: it decides whether to skip, remembers callbacks keyed on the activity they call
 * into, emits the column node by hand and then writes each section into it. The seven fields are
 * final and read on every run, so showing different settings or state takes a new panel instance.
 */
package app.settings;

import app.compose.SizeModifiers;
import app.core.SwitchHolder;

import app.home.ui.HomeComposablesKt;

import app.launcher.LauncherSettings;

import app.launcher.actions.AboutContentLambda;
import app.launcher.actions.NavigationAction;
import app.launcher.actions.SectionContent;

import app.launcher2.HomeUiState;

import app.launcher3.ComposeWidgets;

import app.ui2.LauncherScreenKt;

import app.widgets.ComposeUtilsKt;

import base.Unit;

import composable.ComposableLambdaFactory;

import functions.Action0;
import functions.Action1;
import functions.Function3;

import app.common.ComposeNodeHelper;
import helpers.UnaryFunctionReference;

import intrinsics.FunctionCallback;
import intrinsics.Intrinsics;

import ke.co.primegramx.launcher.MainActivity;

import layout.ArrangementSpec;
import layout.BoxLayout;
import layout.ColumnScope;
import layout.MeasurePolicy;
import layout.Spacers;

import node.ComposeNodeFactories;
import node.NodeApplier;
import node.NodeSetter;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import runtime.CompositionLocals;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ContentHolder;
import ui.ModifierCompanion;

public final class LauncherSettingsPanel implements Function3 {
    /**
     * Used for the close action and handed to the setup and privacy sections; launcher serves
     * every other callback.
     */
    public final MainActivity activity;
    public final MainActivity launcher;
    public final LauncherSettings settings;
    public final SwitchHolder iconPacks;
    public final HomeUiState uiState;
    public final SetupState setupState;
    public final Action1 onWidgetsOpen;

    public LauncherSettingsPanel(MainActivity activity, MainActivity launcher, LauncherSettings settings, SwitchHolder iconPacks, HomeUiState uiState, SetupState setupState, Action1 onWidgetsOpen) {
        this.activity = activity;
        this.launcher = launcher;
        this.settings = settings;
        this.iconPacks = iconPacks;
        this.uiState = uiState;
        this.setupState = setupState;
        this.onWidgetsOpen = onWidgetsOpen;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope panel = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(panel, "$this$Panel");
        // When the scope bits of changed are unset they are filled from composer.changed(panel): 4
        // if it changed, 2 if not. Skipping needs bits 1 and 4 set and bit 0 clear. For example,
        // changed 16 with an unchanged panel gives 18, and 18 & 0x13 is 18, so the body is
        // skipped; a changed panel gives 20, masked to 16, so it is redrawn.
        if ((((changed & 6) == 0 ? changed | (composer.changed(panel) ? 4 : 2) : changed) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(187487431);
            MainActivity activity = this.activity;
            // The close action is rebuilt only when the activity differs from the last run or
            // nothing is remembered yet, which rememberedValue signals with the Empty sentinel on
            // first composition.
            boolean invalid = composer.changed(activity);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new NavigationAction(activity, 8);
                composer.updateRememberedValue(value);
            }
            Action0 onClose = (Action0) value;
            // end(false) closes the replaceable group; it must pair with the startReplaceableGroup
            // above so the composer's slot reading stays in step.
            composer.end(false);
            ComposeUtilsKt.sectionHeader("Launcher settings", onClose, composer, 6);
            Modifier.Companion base = Modifier.Companion;
            // Insets from the panel scope come first, then a scroll modifier whose state is
            // remembered and saved across runs.
            ContentHolder modifier = ComposeWidgets.applyScrollModifier(ColumnScope.insetsPadding(panel), ComposeWidgets.rememberSavedState(composer));
            MeasurePolicy measurePolicy = BoxLayout.columnPolicy(ArrangementSpec.top, Alignment.start, composer, 0);
            // The key hash and local scope are read before the node starts because they are
            // written into that node below.
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocals localMap = composer.currentCompositionLocalScope();
            ContentHolder materialized = ModifierCompanion.materialize(composer, modifier);
            NodeApplier constructor = ComposeNodeFactories.constructor;
            // Emit the scrolling column node and apply its policy, locals, key hash and modifier.
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on later runs the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeFunctions.inject(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
            ComposeFunctions.inject(composer, ComposeNodeFactories.setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered copy differs,
            // which avoids a write on every run.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeFunctions.inject(composer, ComposeNodeFactories.setModifier, materialized);
            MainActivity launcher = this.launcher;
            SetupState setupState = this.setupState;
            // The setup section is handed the setup state and both activities; kind 1 of
            // SectionContent picks its body.
            LauncherScreenKt.SettingsSection("Set up", ComposableLambdaFactory.composableLambda(-1464652282, new SectionContent(setupState, activity, launcher, 1), composer), composer, 54);
            composer.startReplaceableGroup(-525110788);
            // The openWebPage reference, bound to launcher, is remembered and only rebuilt when
            // launcher changes.
            boolean invalid2 = composer.changed(launcher);
            Object value2 = composer.rememberedValue();
            if (invalid2 || value2 == Composer.Companion.getEmpty()) {
                UnaryFunctionReference openWebPageReference = new UnaryFunctionReference(1, launcher, PermissionsListener.class, "openWebPage", "openWebPage(Ljava/lang/String;)V", 0, 6);
                composer.updateRememberedValue(openWebPageReference);
                value2 = openWebPageReference;
            }
            FunctionCallback openWebPage = (FunctionCallback) value2;
            composer.end(false);
            // The remembered value is cast to Action1 here, so the reference built above must also
            // implement Action1.
            ComposeUtilsKt.permissionRow((Action1) openWebPage, composer, 0);
            LauncherSettings settings = this.settings;
            HomeComposablesKt.renderThemeSection(settings, launcher, composer, 0);
            ComposeUtilsKt.lookSection(settings, launcher, composer, 0);
            ComposeUtilsKt.iconSection(settings, this.iconPacks, launcher, composer, 0);
            // The gesture list reads uiState.allApps on each run, so it shows whatever list the
            // captured state holds.
            LauncherScreenKt.GesturesSettings(settings, this.uiState.allApps, launcher, composer, 0);
            Action1 onWidgetsOpen = this.onWidgetsOpen;
            // Each composableLambda uses its own constant key so the sections keep separate slots.
            LauncherScreenKt.SettingsSection("Widgets", ComposableLambdaFactory.composableLambda(1058447215, new SectionContent(settings, launcher, onWidgetsOpen, 2), composer), composer, 54);
            LauncherScreenKt.SettingsSection("Weather and sunset", ComposableLambdaFactory.composableLambda(715563406, new WeatherSettingsContent(settings, launcher, 2), composer), composer, 54);
            LauncherScreenKt.SettingsSection("Focus and privacy", ComposableLambdaFactory.composableLambda(372679597, new SectionContent(settings, activity, launcher, 3), composer), composer, 54);
            LauncherScreenKt.SettingsSection("About", ComposableLambdaFactory.composableLambda(29795788, new AboutContentLambda(launcher, 1), composer), composer, 54);
            Spacers.Spacer(composer, SizeModifiers.height(base, 32));
            // end(true) closes the node started above; every section emitted between that start
            // and here is a child of the scrolling column.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
