/*
 * Coroutine body that lists the installed icon packs. It resolves activities for three theme
 * intents through the package manager of the settings' context and reduces the matches to one
 * application per package. It returns them as IconPackInfo entries carrying their application
 * labels, sorted with AppComparator(1). The body has no suspension points, so a single
 * invokeSuspend call produces the whole list.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.core.SwitchHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class IconPackScanner extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SwitchHolder settings;

   public IconPackScanner(SwitchHolder settings, Continuation completion) {
      super(2, completion);
      this.settings = settings;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      // Each start gets a fresh instance bound to the caller's continuation and carrying the same
      // settings.
      return new IconPackScanner(this.settings, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // Runs the body at once, with Unit as the resume value.
      return ((IconPackScanner)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // Rethrows when the coroutine is resumed with a failure instead of a value.
      ResultKt.throwOnFailure(state);
      // theme intents that icon packs of other launchers answer to
      Iterable intents = CollectionsKt.listOf(new Intent[]{new Intent("org.adw.launcher.THEMES"), new Intent("com.novalauncher.THEME"), new Intent("com.gau.go.launcherex.theme")});
      ArrayList resolved = new ArrayList<>();
      Iterator iterator = intents.iterator();

      while(iterator.hasNext()) {
         Intent intent = (Intent)iterator.next();
         List<ResolveInfo> matches = ((Context)this.settings.context).getPackageManager().queryIntentActivities(intent, 0);
         Intrinsics.checkNotNullExpressionValue(matches, "queryIntentActivities(...)");
         // A package that answers several of the intents appears here once per match, which is why
         // duplicates are removed below.
         CollectionsKt.addAll(resolved, matches);
      }

      ArrayList applications = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolved, 10));

      for(ResolveInfo info : (ArrayList<ResolveInfo>)resolved) {
         applications.add(info.activityInfo.applicationInfo);
      }

      // one entry per package
      HashSet seen = new HashSet<>();
      ArrayList distinct = new ArrayList<>();

      for(Object application : applications) {
         // HashSet.add returns false for a package already seen, so the first match wins and the
         // order of discovery is kept.
         if (seen.add(((ApplicationInfo)application).packageName)) {
            distinct.add(application);
         }
      }

      ArrayList packs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));

      for(ApplicationInfo info : (ArrayList<ApplicationInfo>)distinct) {
         String packageName = info.packageName;
         Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
         String label = ((Context)this.settings.context).getPackageManager().getApplicationLabel(info).toString();
         packs.add(new IconPackInfo(packageName, label));
      }

      // With no matches at all, this sorts and returns an empty list.
      return CollectionsKt.sortedWith(packs, new AppComparator(1));
   }
}
