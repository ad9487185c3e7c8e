/*
 * Function reference to SystemClock.elapsedRealtime whose invoke returns the milliseconds since
 * boot, boxed as a Long. REFERENCE holds one shared instance.
 */
package app.launcher.actions;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeReference extends FunctionReferenceImpl implements Function0 {
   public static final ElapsedRealtimeReference REFERENCE = new ElapsedRealtimeReference(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

   public ElapsedRealtimeReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return SystemClock.elapsedRealtime();
   }
}
