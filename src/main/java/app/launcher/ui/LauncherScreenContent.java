/*
 * Composes a lazy layout of an app list by passing t.p_2.c a u.a_2 built from 72, a modifier from
 * SizeModifiers.heightIn with bounds 0 and 420, and a remembered AppListBuilder as its content.
 * The builder is kept across passes and replaced only when one of the five constructor inputs
 * changes.
 */
package app.launcher.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.SizeModifiers;
import app.launcher.IconLoader;

import java.util.List;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the same five inputs, in the same order and types, as the first LauncherItemContent
 * constructor, and hands them unchanged to AppListBuilder.
 */
public final class LauncherScreenContent implements Function2 {
   public final List items;
   public final int resetCounter;
   public final Function0 onClick;
   public final MainActivity activity;
   public final IconLoader iconLoader;

   public LauncherScreenContent(List items, int resetCounter, Function0 onClick, MainActivity activity, IconLoader iconLoader) {
      this.items = items;
      this.resetCounter = resetCounter;
      this.onClick = onClick;
      this.activity = activity;
      this.iconLoader = iconLoader;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      // Building is skipped only when the flags have the 2 bit set and the 1 bit clear and
      // composer.x() returns true. Flags 2 can skip, while flags 0 or 3 always build.
      if ((((Number)o2).intValue() & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         u.a_2 cells = new u.a_2(72);
         Modifier modifier = SizeModifiers.heightIn(V.n_2.a, 0.0F, 420, 1);
         composer.R(-1873853181);
         List items = this.items;
         // items and iconLoader are checked with composer.h, the rest with d or f; a change to any
         // of the five, or a stored value equal to Composer.Companion.getEmpty(), creates a new AppListBuilder.
         boolean changed = composer.h(items) | composer.d(this.resetCounter) | composer.f(this.onClick);
         MainActivity activity = this.activity;
         boolean anyChanged = changed | composer.f(activity) | composer.h(this.iconLoader);
         Object rememberedContent = composer.G();
         if (anyChanged || rememberedContent == Composer.Companion.getEmpty()) {
            rememberedContent = new AppListBuilder(items, this.resetCounter, this.onClick, activity, this.iconLoader);
            composer.b0(rememberedContent);
         }

         Function1 content = (Function1)rememberedContent;
         composer.p(false);
         // The content passed is the remembered builder, so the layout sees the same object on
         // every pass until an input changes.
         t.p_2.c(cells, modifier, null, null, false, null, null, null, false, content, composer, 48, 508);
      }

      return Unit.INSTANCE;
   }
}
