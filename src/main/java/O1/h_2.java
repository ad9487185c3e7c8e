package O1;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Shape;
import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

/** Shrunk name of Kotlin stdlib functions merged into one class: each member hands on to the real library. */
public final class h_2 {
    /** createFailure(exception): the failed Result value. */
    public static Object C(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Offset(x, y), packed. */
    public static long j(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** ContextCompat.checkSelfPermission: 0 when granted. */
    public static int w(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Modifier.clip(shape). */
    public static Modifier x(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Closeable.closeFinally(cause). */
    public static void z(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
