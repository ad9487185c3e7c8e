/*
 * Lets Java callers that pass the Composer themselves create a remembered, tracked composable
 * lambda.
 */
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx.compose.runtime.internal.ComposableLambdaKt, for code that passes the Composer itself. */
public final class ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // At the same call site, this returns the same lambda instance across recompositions, with
        // its block replaced by the latest one.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
