package app.launcher.actions;

import android.os.SystemClock;

import app.functions.Action0;
import app.kotlin.FunctionCallback;

public final class ElapsedRealtimeReference extends FunctionCallback implements Action0 {
   /**
    * A single shared reference to SystemClock.elapsedRealtime with no arguments; each invoke reads
    * the clock again and returns the milliseconds since boot as a boxed Long.
    */
   public static final ElapsedRealtimeReference REFERENCE = new ElapsedRealtimeReference(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

   public ElapsedRealtimeReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return SystemClock.elapsedRealtime();
   }
}
