/*
 * Holds the shared composable contents for the PIN screens: button labels taken from
 * PinButtonContent and titles taken from PinTitleContent.
 */
package app.lock;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each entry wraps one content variant in a ComposableLambdaImpl with a fixed key. Being static
 * final, each is built once.
 */
public abstract class PinLockComposables {
    public static final ComposableLambda SAVE_PIN_LAMBDA = new ComposableLambdaImpl(588622197, false, PinButtonContent.SAVE_PIN);
    public static final ComposableLambda CANCEL_LAMBDA = new ComposableLambdaImpl(-504013005, false, PinButtonContent.CANCEL);
    /**
     * Title entries wrap Function2 content, while the others wrap Function3 row content;
     * UnlockScreenContent casts UNLOCK_LAMBDA to Function3 for its TextButton.
     */
    public static final ComposableLambda CHOOSE_PIN_LAMBDA = new ComposableLambdaImpl(-1137628914, false, PinTitleContent.CHOOSE_PIN);
    public static final ComposableLambda UNLOCK_LAMBDA = new ComposableLambdaImpl(258128087, false, PinButtonContent.UNLOCK);
    public static final ComposableLambda CANCEL_DEFAULT_LAMBDA = new ComposableLambdaImpl(-1359312363, false, PinButtonContent.CANCEL_DEFAULT);
    public static final ComposableLambda ENTER_PIN_LAMBDA = new ComposableLambdaImpl(-1424590672, false, PinTitleContent.ENTER_PIN);
}
