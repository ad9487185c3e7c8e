/*
 * Holds three composable lambdas, each wrapping one UsageHintItem singleton. They are built once
 * at class initialisation and added as list items by ScreenTimeListContent.
 */
package app.screentime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenTimeHints {

    public static final ComposableLambdaImpl readingUsageHint;

    public static final ComposableLambdaImpl noUsageHint;

    public static final ComposableLambdaImpl tapToLimitHint;

    static {
        readingUsageHint = new ComposableLambdaImpl(1146449652, false, UsageHintItem.READING_USAGE);
        noUsageHint = new ComposableLambdaImpl(-1172287857, false, UsageHintItem.NO_USAGE_YET);
        tapToLimitHint = new ComposableLambdaImpl(1080982552, false, UsageHintItem.TAP_TO_LIMIT);
    }
}
