/*
 * Static forwarders that let Java composables, which pass the Composer explicitly, call two Kotlin
 * composable functions.
 */
package app.launcher3;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime and activity composables for callers that pass the Composer themselves: each hands on to the library. */
public final class RuntimeSupport {
    /** flow.collectAsState() with the default context. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // The flow's current value is the first state value, and later emissions update the state
        // and recompose its readers.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncher(ActivityResultContract<I, O> contract, Function1<? super O, kotlin.Unit> onResult, Composer composer) {
        // The launcher is remembered across recompositions, and the latest onResult is the one
        // called when a result arrives.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
