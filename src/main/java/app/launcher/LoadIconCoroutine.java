/*
 * Coroutine body that renders one app icon with IconLoader.applyStyle and stores it in the
 * loader's cache under the key that getCachedIcon reads. It returns the icon as a Compose
 * ImageBitmap, or null.
 */
package app.launcher;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the scope that the body is started in.
    */
   public Object scope;
   public final IconLoader loader;
   public final AppInfo app;
   public final int iconSize;
   public final IconStyle style;

   public LoadIconCoroutine(IconLoader loader, AppInfo app, int iconSize, IconStyle style, Continuation completion) {
      super(2, completion);
      this.loader = loader;
      this.app = app;
      this.iconSize = iconSize;
      this.style = style;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      LoadIconCoroutine coroutine = new LoadIconCoroutine(this.loader, this.app, this.iconSize, this.style, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((LoadIconCoroutine)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // renders and caches the icon; any failure yields null
   @Override
   public final Object invokeSuspend(Object state) {
      // Rethrows when the coroutine is resumed with a failure.
      ResultKt.throwOnFailure(state);
      IconLoader loader = this.loader;
      AppInfo app = this.app;
      int iconSize = this.iconSize;
      IconStyle style = this.style;
      Object outcome;
      try {
         Bitmap bitmap = IconLoader.applyStyle(loader, app, iconSize, style);
         // A null bitmap, returned when no matching launcher activity exists, is not cached, so a
         // later request renders again.
         if (bitmap != null) {
            loader.cache.put(IconLoader.cacheKey(app, iconSize, style), bitmap);
            outcome = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
         } else {
            outcome = null;
         }
      } catch (Throwable error) {
         // The error is wrapped here and mapped to null below, so neither the cache nor the caller
         // ever sees the exception.
         outcome = ResultKt.createFailure(error);
      }

      return !(outcome instanceof kotlin.Result.Failure) ? outcome : null;
   }
}
