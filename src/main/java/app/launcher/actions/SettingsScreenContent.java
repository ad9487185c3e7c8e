/*
 * Compose content lambda with three constructors, each fixing a kind and filling the same five
 * fields with different values, so every branch first casts them back. The home branch adds a back
 * handler, passes theme, time, page and icon loader to the home screen, then emits the activity's
 * overlay. The PIN branch enables a save button only for a valid matching PIN. The settings branch
 * draws rows for icon pack, shape, label colour and label visibility, plus a size slider when the
 * look allows one. Every branch caches its actions in the composition and keeps each
 * startReplaceGroup paired with an end call.
 */
package app.launcher.actions;

import app.common.ComposeNodeHelper;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaFactory;
import app.compose.PaddingModifiers;
import app.compose.scroll.ScrollModifier;
import app.core.Unit;
import app.functions.Action0;
import app.functions.Action1;
import app.functions.ComposeLambda2;
import app.graphics.ColorDefaults;
import app.home.ui.HomeComposablesKt;
import kotlin.jvm.internal.Intrinsics;
import app.launcher.IconLoader;
import app.launcher.LauncherSettings;
import app.launcher.PinHasher;
import app.launcher.Look;
import app.launcher.ThemeMode;
import app.launcher.IconShape;
import app.launcher.ui.StateUpdater;
import app.launcher2.AppMenuAction;
import app.launcher2.HomeUiState;
import app.launcher2.LauncherPage;
import app.launcher3.ComposeWidgets;
import app.layout.ArrangementSpec;
import app.layout.BoxLayout;
import app.layout.MeasurePolicy;
import app.lock.PinLockComposables;
import app.modifier.Alignment;
import app.modifier.ContentHolder;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierHelper;
import app.node.ComposeNodeFactories;
import app.node.NodeFactory;
import app.node.SetBlock;
import app.ranges.SizeRange;
import app.ranges.SizeValue;
import app.runtime.ComposeFunctions;
import app.runtime.ComposeRef;
import androidx.compose.runtime.Composer;
import app.runtime.MutableFlag;
import app.runtime.SizeState;
import app.runtime.StateHolder;
import app.scope.CoroutineScope;
import app.settings.SettingsChangeHandler;
import app.theme.AccentColors;
import app.theme.LauncherStyle;
import app.theme.LauncherStyles;
import app.theme.LookSpecs;
import app.ui.ColorRoles;
import app.ui.ColorSchemes;
import app.ui.ColorTokens;
import app.ui.ComposeButtons;
import app.ui.LocalColorTokens;
import app.ui.LocalTypography;
import app.ui.SliderControl;
import app.ui.TextDisplay;
import app.ui.TypographyTheme;
import app.ui2.LauncherScreenKt;
import app.widgets.ComposeUtilsKt;

import java.time.LocalDateTime;
import java.util.List;

import ke.co.primegramx.launcher.MainActivity;

// kind 0: home screen, 1: PIN save button, 2: icon and label settings.
public final class SettingsScreenContent implements ComposeLambda2 {
   public final int kind;
   /**
    * input holds the icon pack summary in kind 2, the ThemeMode in kind 0 and the save callback in
    * kind 1.
    */
   public final Object input;
   /**
    * payload holds LauncherSettings in kind 2, the LocalDateTime in kind 0 and the saved-PIN flag
    * in kind 1.
    */
   public final Object payload;
   /**
    * owner is the MainActivity in kinds 0 and 2 and the CoroutineScope in kind 1.
    */
   public final Object owner;
   /**
    * leftState holds the installed icon pack list in kind 2, the HomeUiState in kind 0 and the
    * in-progress Boolean in kind 1.
    */
   public final MutableFlag leftState;
   /**
    * rightState is the flag handed to the row click updaters in kind 2, the LauncherPage in kind 0
    * and the typed PIN string in kind 1.
    */
   public final MutableFlag rightState;

   /**
    * A null iconPackSummary makes the kind 2 branch build its own text from the pack list in
    * leftState.
    */
   public SettingsScreenContent(String iconPackSummary, LauncherSettings settings, MainActivity activity, MutableFlag leftState, MutableFlag rightState) {
      this.kind = 2;
      this.input = iconPackSummary;
      this.payload = settings;
      this.owner = activity;
      this.leftState = leftState;
      this.rightState = rightState;
   }

   public SettingsScreenContent(MainActivity activity, ThemeMode theme, LocalDateTime time, MutableFlag leftState, MutableFlag rightState) {
      this.kind = 0;
      this.owner = activity;
      this.input = theme;
      this.payload = time;
      this.leftState = leftState;
      this.rightState = rightState;
   }

   /**
    * The typed PIN in rightState is checked against the value in savedPin each time the button is
    * drawn.
    */
   public SettingsScreenContent(CoroutineScope scope, Action1 onSave, MutableFlag leftState, MutableFlag rightState, MutableFlag savedPin) {
      this.kind = 1;
      this.owner = scope;
      this.input = onSave;
      this.leftState = leftState;
      this.rightState = rightState;
      this.payload = savedPin;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      MutableFlag rightState = this.rightState;
      MutableFlag leftState = this.leftState;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      Object empty = Composer.Companion.getEmpty();
      Object input = this.input;
      Object owner = this.owner;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // A changed mask whose low two bits equal 2, such as 2 or 6, skips the branch when the
         // composer may skip. The other branches open with the same check.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            MainActivity activity = (MainActivity)owner;
            boolean statusActive = activity.getStatusState().active;
            composer.startReplaceGroup(109750519);
            Object remembered = composer.rememberedValue();
            // The back action is created once, with no keys, and kept for the life of the
            // composition.
            if (remembered == empty) {
               remembered = new StateSupplier(4);
               composer.updateRememberedValue(remembered);
            }

            Action0 onBack = (Action0)remembered;
            composer.end(false);
            // The back handler is enabled only while the status state is active.
            ComposeWidgets.backHandlerEffect(statusActive, onBack, composer, 48);
            HomeUiState uiState = (HomeUiState)leftState.getValue();
            LauncherPage page = (LauncherPage)rightState.getValue();
            IconLoader iconLoader = activity.getAppContainer().iconLoader;
            boolean active = activity.getStatusState().active;
            // The reset counter, active flag and icon loader are read again on each recomposition
            // and passed straight to the home screen.
            int resetCounter = activity.homeResetCounter.intValue();
            MainActivity homeActivity;
            // Both lambdas are wrapped by composableLambda under fixed keys. The content lambda
            // gets the activity and leftState, and the overlay lambda gets the activity and
            // leftState.
            ComposableLambda content = ComposableLambdaFactory.composableLambda(353868558, new ContentLambda(homeActivity = (MainActivity)owner, leftState), composer);
            ComposableLambda overlay = ComposableLambdaFactory.composableLambda(-976072481, new ComposeLambda(activity, 0, leftState), composer);
            LocalDateTime time = (LocalDateTime)payload;
            ComposeUtilsKt.homeScreen(uiState, (ThemeMode)input, time, page, iconLoader, active, resetCounter, homeActivity, content, overlay, composer, 905969664);
            // The activity's overlay is emitted after the home screen, within the same group.
            activity.OverlayContent(0, composer);
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            StateHolder progressState = this.leftState;
            // progressState must hold a non-null Boolean because it is unboxed here. While it is
            // true, pinValid stays false.
            boolean inProgress = (Boolean)progressState.getValue();
            StateHolder pinState = this.rightState;
            boolean pinValid;
            // The PIN must be all digits, within the allowed length, and match the saved value.
            result: {
               invalid: {
                  if (!inProgress) {
                     String pin = (String)pinState.getValue();
                     Intrinsics.checkNotNullParameter(pin, "pin");
                     SizeRange lengthRange = PinHasher.pinLengths;
                     int minLength = lengthRange.first;
                     int length = pin.length();
                     // Both length bounds are inclusive and come from PinHasher.pinLengths; the
                     // digit scan runs only after the length check passes.
                     if (minLength <= length && length <= lengthRange.last) {
                        // For example, "12a4" stops at 'a' and is invalid. A "1234" within the
                        // length range is valid only if the saved PIN is also "1234".
                        for (int index = 0; index < pin.length(); index++) {
                           char digit = pin.charAt(index);
                           // ':' is the character right after '9', so this rejects anything
                           // outside '0' to '9'.
                           if ('0' > digit || digit >= ':') {
                              break invalid;
                           }
                        }

                        if (Intrinsics.areEqual((String)pinState.getValue(), (String)((MutableFlag)payload).getValue())) {
                           pinValid = true;
                           break result;
                        }
                     }
                  }
               }

               pinValid = false;
            }

            composer.startReplaceGroup(-1635913305);
            CoroutineScope scope = (CoroutineScope)owner;
            boolean scopeChanged = composer.changedInstance(scope);
            Action1 onSave = (Action1)input;
            boolean changed = scopeChanged | composer.changed(onSave);
            Object remembered = composer.rememberedValue();
            // The save action is rebuilt when the scope instance or onSave changes, and reused
            // otherwise.
            if (changed || remembered == empty) {
               remembered = new AppMenuAction(scope, progressState, onSave, pinState, 1);
               composer.updateRememberedValue(remembered);
            }

            Action0 onClick = (Action0)remembered;
            composer.end(false);
            // pinValid sets whether the button is enabled, and the button's content comes from
            // SAVE_PIN_LAMBDA.
            ComposeButtons.button(onClick, null, pinValid, null, null, null, null, null, null, PinLockComposables.SAVE_PIN_LAMBDA, composer, 805306368, 506);
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String iconPackSummary = (String)input;
            // Without a summary, an empty installed list gives the longer text. A null or
            // non-empty list gives the shorter one.
            if (iconPackSummary == null) {
               List packs = (List)leftState.getValue();
               iconPackSummary = packs != null && packs.isEmpty() ? "Each app's own icon. No icon packs are installed." : "Each app's own icon";
            }

            composer.startReplaceGroup(1836733236);
            Object remembered = composer.rememberedValue();
            // The three StateUpdater actions are remembered with no keys, so each keeps the
            // rightState seen on first composition.
            if (remembered == empty) {
               remembered = new StateUpdater(rightState, 17);
               composer.updateRememberedValue(remembered);
            }

            Action0 onIconPackClick = (Action0)remembered;
            composer.end(false);
            LauncherScreenKt.SummaryRow("Icon pack", iconPackSummary, onIconPackClick, composer, 390, 0);
            LauncherSettings settings = (LauncherSettings)payload;
            IconShape glance = LookSpecs.forLook(settings.look).glance;
            Look look = settings.look;
            // A look with no glance shape lets the user pick a shape. Otherwise the row names the
            // look and has no click action.
            if (glance == null) {
               composer.startReplaceGroup(1104276866);
               String shapeName = settings.iconShape.displayName;
               composer.startReplaceGroup(1836739157);
               Object rememberedShape = composer.rememberedValue();
               if (rememberedShape == empty) {
                  rememberedShape = new StateUpdater(rightState, 18);
                  composer.updateRememberedValue(rememberedShape);
               }

               Action0 onShapeClick = (Action0)rememberedShape;
               composer.end(false);
               LauncherScreenKt.SummaryRow("Icon shape", shapeName, onShapeClick, composer, 390, 0);
               // This closes the outer shape group; the inner group was closed just above.
               composer.end(false);
            } else {
               composer.startReplaceGroup(1104388776);
               LauncherScreenKt.SummaryRow("Icon shape", "Set by the " + look.displayName + " look. Choose the Aurora look to pick your own.", null, composer, 6, 4);
               composer.end(false);
            }

            // This group wraps the size block. When the look fixes the icon size, it stays empty
            // and is closed further down.
            composer.startReplaceGroup(1836746220);
            Integer fixedIconSize = LookSpecs.forLook(look).fixedIconSize;
            MainActivity activity = (MainActivity)owner;
            if (fixedIconSize == null) {
               composer.startReplaceGroup(1836747430);
               int iconSize = settings.iconSize;
               boolean sizeChanged = composer.changedInt(iconSize);
               Object rememberedSize = composer.rememberedValue();
               // The float state starts again from settings.iconSize whenever that saved size
               // changes, replacing whatever value the slider had set.
               if (sizeChanged || rememberedSize == empty) {
                  rememberedSize = ComposeFunctions.floatStateOf(iconSize);
                  composer.updateRememberedValue(rememberedSize);
               }

               SizeState sizeState = (SizeState)rememberedSize;
               composer.end(false);
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               ContentHolder padded = PaddingModifiers.padding(modifier, 20, 8);
               // A layout node with this measure policy and a padded modifier wraps the size label
               // and the slider.
               MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ArrangementSpec.TOP, Alignment.START, composer, 0);
               int keyHash = composer.compoundKeyHash;
               ComposeRef locals = composer.currentLocals();
               ContentHolder materialized = ModifierHelper.materialize(composer, padded);
               NodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
               composer.startNode();
               // A new node is created while inserting; later recompositions reuse the existing
               // one.
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // The measure policy, locals, key hash and modifier are applied to the node in that
               // order.
               ComposeFunctions.applySetter(composer, ComposeNodeFactories.SET_MEASURE_POLICY, measurePolicy);
               ComposeFunctions.applySetter(composer, ComposeNodeFactories.SET_LOCALS, locals);
               SetBlock setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
               // The compound key hash is written only while inserting or when it differs from the
               // remembered value.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeFunctions.applySetter(composer, ComposeNodeFactories.SET_MODIFIER, materialized);
               // The label shows the current float state, formatted by formatNumber, and uses the
               // style's content colour and body text.
               TextDisplay.text(ComposeNodeHelper.concat("Icon size ", HomeComposablesKt.formatNumber(sizeState.floatValue())), null, ((LauncherStyle)composer.consume(LauncherStyles.LOCAL)).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyTheme)composer.consume(LocalTypography.LOCAL)).bodyText, composer, 0, 0, 65530);
               SizeRange sizeRange = LauncherSettings.iconSizeRange;
               float sliderValue = sizeState.floatValue();
               float min = sizeRange.first;
               float max = sizeRange.last;
               // The slider's range runs from the first to the last value of iconSizeRange, as
               // floats.
               SizeValue valueRange = new SizeValue(min, max);
               ColorSchemes schemes = ColorSchemes.INSTANCE;
               long accent = AccentColors.accentPink;
               long track = ColorDefaults.TRACK;
               ColorRoles defaults = ColorSchemes.sliderColors((ColorTokens)composer.consume(LocalColorTokens.LOCAL));
               // A value of 16L means no colour was given, so the theme's slider colour is used.
               long thumb = accent != 16L ? accent : defaults.thumb;
               long activeTrack = accent == 16L ? defaults.activeTrack : accent;
               // Thumb and active track take the accent, and all eight remaining roles take the
               // track colour, each falling back to its own theme default.
               long activeTick = track != 16L ? track : defaults.activeTick;
               long inactiveTrack = track != 16L ? track : defaults.inactiveTrack;
               long inactiveTick = track != 16L ? track : defaults.inactiveTick;
               long disabledThumb = track != 16L ? track : defaults.disabledThumb;
               long disabledActiveTrack = track != 16L ? track : defaults.disabledActiveTrack;
               long disabledActiveTick = track != 16L ? track : defaults.disabledActiveTick;
               long disabledInactiveTrack = track != 16L ? track : defaults.disabledInactiveTrack;
               long disabledInactiveTick = track != 16L ? track : defaults.disabledInactiveTick;
               ColorRoles colors = new ColorRoles(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
               composer.startReplaceGroup(1903193305);
               Object rememberedSemantics = composer.rememberedValue();
               if (rememberedSemantics == empty) {
                  // The semantics block is created once and applied through
                  // ScrollModifier.semantics.
                  rememberedSemantics = new StateUpdater2(26);
                  composer.updateRememberedValue(rememberedSemantics);
               }

               Action1 semanticsBlock = (Action1)rememberedSemantics;
               composer.end(false);
               ContentHolder sliderModifier = ScrollModifier.semantics(modifier, false, semanticsBlock);
               composer.startReplaceGroup(1903179842);
               boolean stateChanged = composer.changed(sizeState);
               Object rememberedChange = composer.rememberedValue();
               // Value changes go to a SettingsChangeHandler on sizeState, rebuilt only when
               // sizeState itself is replaced.
               if (stateChanged || rememberedChange == empty) {
                  rememberedChange = new SettingsChangeHandler(sizeState, 0);
                  composer.updateRememberedValue(rememberedChange);
               }

               Action1 onValueChange = (Action1)rememberedChange;
               composer.end(false);
               composer.startReplaceGroup(1903181649);
               boolean finishChanged = composer.changed(activity) | composer.changed(sizeState);
               Object rememberedFinish = composer.rememberedValue();
               // The finish action is ActionRunner kind 5 holding the activity and sizeState. It
               // is rebuilt when either of them changes.
               if (finishChanged || rememberedFinish == empty) {
                  rememberedFinish = new ActionRunner(activity, 5, sizeState);
                  composer.updateRememberedValue(rememberedFinish);
               }

               Action0 onValueChangeFinished = (Action0)rememberedFinish;
               composer.end(false);
               SliderControl.slider(sliderValue, onValueChange, sliderModifier, false, valueRange, 0, onValueChangeFinished, colors, null, composer, 0);
               // end(true) closes the layout node started above, and the next end closes the size
               // group.
               composer.end(true);
            }

            composer.end(false);
            String labelColorName = settings.labelColor.displayName;
            composer.startReplaceGroup(1836780694);
            Object rememberedLabel = composer.rememberedValue();
            if (rememberedLabel == empty) {
               // The label colour row shows the current colour's display name and opens through
               // the remembered StateUpdater kind 19.
               rememberedLabel = new StateUpdater(rightState, 19);
               composer.updateRememberedValue(rememberedLabel);
            }

            Action0 onLabelColorClick = (Action0)rememberedLabel;
            composer.end(false);
            LauncherScreenKt.SummaryRow("Label colour", labelColorName, onLabelColorClick, composer, 390, 0);
            composer.startReplaceGroup(1836784223);
            boolean activityChanged = composer.changed(activity);
            Object rememberedToggle = composer.rememberedValue();
            // The show-labels switch reflects settings.showLabels and passes changes to
            // MainActionHandler kind 1, rebuilt when the activity changes.
            if (activityChanged || rememberedToggle == empty) {
               rememberedToggle = new MainActionHandler(activity, 1);
               composer.updateRememberedValue(rememberedToggle);
            }

            Action1 onShowLabelsChange = (Action1)rememberedToggle;
            composer.end(false);
            LauncherScreenKt.SettingsSwitch("Show app names on the home screen", settings.showLabels, null, onShowLabelsChange, composer, 6, 4);
         }

         return unit;
      }
      }
   }
}
