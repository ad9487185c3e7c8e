package input;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** Invented name of androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: each member hands on to the real library. */
public final class PointerInput {
    /** pointerInput(key, block); block is the suspend PointerInputScope.() -> Unit as a Function2 of (scope, continuation). */
    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, (scope, continuation) -> block.invoke(scope, continuation));
    }
}
