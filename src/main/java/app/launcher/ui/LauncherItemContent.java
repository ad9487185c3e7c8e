/*
 * Draws one row of a lazy app list as a four-argument composable lambda taking a scope, a row
 * index, a composer and change flags. The variant picks one of three layouts. Variant 0 builds a
 * box holding a full-width column with the app's icon and label. It remembers a bounds Rect and a
 * dialog-open state, and renders an app actions menu offering Add to home. The other variants pass
 * the app to ComposeUtilsKt.AppItem with an icon size read from source. The meaning of source
 * depends on variant, so the constructor and values used must fit together.
 */
package app.launcher.ui;

import J.W_2;
import J.n0_2;

import G.M1_2;
import G.N1_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ComposeNodeHelper;
import app.compose.PaddingModifiers;
import androidx.compose.foundation.layout.SizeKt;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.launcher.LauncherSettings;
import app.launcher2.HomeUiState;
import app.home.ui.HomeComposablesKt;
import app.ui2.LauncherScreenKt;
import app.widgets.ComposeUtilsKt;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.TextLabel;
import runtime.Effects;

public final class LauncherItemContent extends Lambda implements Function4 {
   /**
    * The first constructor always sets this to 0. With the second, 1 selects the LauncherSettings
    * branch and any other nonzero value selects the HomeUiState branch.
    */
   public final int variant;
   /**
    * The row index is looked up here on every build, so an index outside the list throws from get.
    * The default branch also casts this list to ArrayList.
    */
   public final List items;
   /**
    * Variant 0 uses this as a key for the dialog state, and the other variants pass it on to
    * AppItem.
    */
   public final int resetCounter;
   /**
    * A Function0 click callback for variant 0, a LauncherSettings for variant 1 and a HomeUiState
    * for any other variant. A mismatch throws ClassCastException the first time invoke builds a
    * row.
    */
   public final Object source;
   public final MainActivity activity;
   public final IconLoader iconLoader;

   /**
    * Yields variant 0, with onClick stored as source.
    */
   public LauncherItemContent(List items, int resetCounter, Function0 onClick, MainActivity activity, IconLoader iconLoader) {
      super(4);
      this.variant = 0;
      this.items = items;
      this.resetCounter = resetCounter;
      this.source = onClick;
      this.activity = activity;
      this.iconLoader = iconLoader;
   }

   /**
    * Parameter order differs from the first constructor, and source must fit the variant given, as
    * described on the field.
    */
   public LauncherItemContent(List items, IconLoader iconLoader, Object source, int resetCounter, MainActivity activity, int variant) {
      super(4);
      this.variant = variant;
      this.items = items;
      this.iconLoader = iconLoader;
      this.source = source;
      this.resetCounter = resetCounter;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
      switch (this.variant) {
         case 0: {
            u.l_2 scope = (u.l_2)o1;
            int index = ((Number)o2).intValue();
            Composer composer = (Composer)o3;
            int changed = ((Number)o4).intValue();
            int dirty;
            // When changed has neither the 2 nor the 4 bit set, the scope check adds 4 or 2;
            // otherwise changed is kept as it is.
            if ((changed & 6) == 0) {
               dirty = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            // The index check adds 32 or 16 the same way. The row is skipped with composer.L()
            // only when the masked flags equal 146 and composer.x() returns true. For example,
            // changed 128 with both checks false gives 128|2|16 = 146. Changed 0 can never set the
            // 128 bit, so the row is always built.
            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               AppInfo app = (AppInfo)this.items.get(index);
               composer.R(2062253744);
               composer.R(897806802);
               Object rememberedBounds = composer.G();
               W_2 empty = Composer.Companion.getEmpty();
               // No input is checked before this read, so the Rect is created only when the stored
               // value is the empty marker and is reused on later passes.
               if (rememberedBounds == empty) {
                  rememberedBounds = new Rect();
                  composer.b0(rememberedBounds);
               }

               Rect bounds = (Rect)rememberedBounds;
               composer.p(false);
               String key = app.key;
               composer.R(897808598);
               // A new app key or resetCounter replaces the state with a fresh one holding false, so
               // showDialog starts false again.
               boolean keyChanged = composer.f(key) | composer.d(this.resetCounter);
               Object rememberedDialog = composer.G();
               if (keyChanged || rememberedDialog == empty) {
                  rememberedDialog = J.d_2.J(Boolean.FALSE, W_2.i);
                  composer.b0(rememberedDialog);
               }

               MutableState dialogOpen = (MutableState)rememberedDialog;
               composer.p(false);
               V.n_2 modifier = V.n_2.a;
               r0.F_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int boxKeyHash = composer.P;
               n0_2 boxLocals = composer.m();
               Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
               t0.i_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
               composer.V();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.e0();
               }

               t0.h_2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
               Effects.setNodeValue(composer, policySetter, boxPolicy);
               t0.h_2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Effects.setNodeValue(composer, localsSetter, boxLocals);
               t0.h_2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.O || !Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                  ComposeNodeHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter);
               }

               t0.h_2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
               Effects.setNodeValue(composer, modifierSetter, boxModifier);
               V.g_2 alignment = V.b_2.q;
               Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
               composer.R(1030848343);
               boolean dialogChanged = composer.f(dialogOpen);
               Object rememberedOpen = composer.G();
               // openDialog is rebuilt only when dialogOpen is a different object, which happens
               // after the key or resetCounter reset above creates a fresh state.
               if (dialogChanged || rememberedOpen == empty) {
                  rememberedOpen = new BooleanStateSetter(dialogOpen, 0);
                  composer.b0(rememberedOpen);
               }

               Function0 openDialog = (Function0)rememberedOpen;
               composer.p(false);
               composer.R(1030841725);
               Function0 onClick = (Function0)this.source;
               boolean onClickChanged = composer.f(onClick);
               MainActivity activity = this.activity;
               // The launch action is rebuilt when onClick, the activity or the app changes, and
               // RunThenLaunchAction receives all three.
               boolean launchChanged = onClickChanged | composer.f(activity) | composer.f(app);
               Object rememberedLaunch = composer.G();
               if (launchChanged || rememberedLaunch == empty) {
                  rememberedLaunch = new RunThenLaunchAction(onClick, activity, app);
                  composer.b0(rememberedLaunch);
               }

               Function0 launch = (Function0)rememberedLaunch;
               composer.p(false);
               // openDialog and launch are both passed, with the full-width modifier, to the same
               // modifier call. Its result then goes through PaddingModifiers.padding with 0 and
               // 8.
               Modifier clickable = PaddingModifiers.padding(androidx.compose.foundation.a_2.f(fullWidth, openDialog, launch), 0.0F, 8);
               s.t_2 columnPolicy = s.r_2.a(s.j_2.c, alignment, composer, 48);
               int columnKeyHash = composer.P;
               n0_2 columnLocals = composer.m();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
               composer.V();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.e0();
               }

               Effects.setNodeValue(composer, policySetter, columnPolicy);
               Effects.setNodeValue(composer, localsSetter, columnLocals);
               if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                  ComposeNodeHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
               }

               Effects.setNodeValue(composer, modifierSetter, columnModifier);
               // bounds is the Rect remembered above, so the same object reaches
               // rectToBringIntoView on every pass of this row.
               Modifier iconModifier = LauncherScreenKt.rectToBringIntoView(bounds);
               // The icon is requested at size 48.
               LauncherScreenKt.AppIcon(app, this.iconLoader, 48, iconModifier, composer, 384, 0);
               C0.K_2 typography = ((M1_2)composer.k(N1_2.a)).n;
               float padding = 2;
               Modifier labelModifier = PaddingModifiers.padding(modifier, padding, 6, padding, 0.0F);
               N0.i_2 textAlign = new N0.i_2(3);
               TextLabel.text(app.label, labelModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, typography, composer, 0, 3120, 54780);
               composer.p(true);
               // showDialog is read after the column is closed, so a new dialogOpen value
               // recomposes this row and reaches renderAppActionsMenu as its first argument.
               boolean showDialog = (Boolean)dialogOpen.getValue();
               composer.R(1030878840);
               boolean addChanged = composer.f(activity) | composer.f(app);
               Object rememberedAdd = composer.G();
               if (addChanged || rememberedAdd == empty) {
                  // onAdd is an ActionRunner of kind 0, which calls activity.addToHome(app) when
                  // invoked. It is rebuilt only when the activity or app changes.
                  rememberedAdd = new ActionRunner(activity, 0, app);
                  composer.b0(rememberedAdd);
               }

               Function0 onAdd = (Function0)rememberedAdd;
               composer.p(false);
               composer.R(1030882520);
               boolean dismissChanged = composer.f(dialogOpen);
               Object rememberedDismiss = composer.G();
               if (dismissChanged || rememberedDismiss == empty) {
                  // onDismiss wraps the same dialogOpen state as openDialog, but with kind 1, and
                  // is rebuilt under the same check.
                  rememberedDismiss = new BooleanStateSetter(dialogOpen, 1);
                  composer.b0(rememberedDismiss);
               }

               Function0 onDismiss = (Function0)rememberedDismiss;
               composer.p(false);
               HomeComposablesKt.renderAppActionsMenu(showDialog, app, "Add to home", onAdd, activity, onDismiss, false, composer, 384, 64);
               composer.p(true);
               composer.p(false);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            LazyItemScope scope = (LazyItemScope)o1;
            int index = ((Number)o2).intValue();
            Composer composer = (Composer)o3;
            int changed = ((Number)o4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               AppInfo app = (AppInfo)this.items.get(index);
               composer.R(542156853);
               // Variant 1 reads the icon size from a LauncherSettings source and calls AppItem
               // with false and 0 as its changed value.
               int iconSize = ((LauncherSettings)this.source).iconSize;
               MainActivity activity = this.activity;
               ComposeUtilsKt.AppItem(app, this.iconLoader, iconSize, this.resetCounter, activity, null, false, composer, 0, 96);
               composer.p(false);
            }

            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope scope = (LazyItemScope)o1;
            int index = ((Number)o2).intValue();
            Composer composer = (Composer)o3;
            int changed = ((Number)o4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               // The default variant needs items to be an ArrayList and source to be a
               // HomeUiState, whose settings give the icon size. It passes true where variant 1
               // passes false.
               AppInfo app = (AppInfo)((ArrayList)this.items).get(index);
               composer.R(365040020);
               int iconSize = ((HomeUiState)this.source).settings.iconSize;
               MainActivity activity = this.activity;
               ComposeUtilsKt.AppItem(app, this.iconLoader, iconSize, this.resetCounter, activity, null, true, composer, 1572864, 32);
               composer.p(false);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
