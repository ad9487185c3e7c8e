package app.screentime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once when the class loads, so every composition reuses these three instances with their
 * fixed integer keys.
 */
public abstract class ScreenTimeHints {

    public static final ComposableLambdaImpl readingUsageHint;

    public static final ComposableLambdaImpl noUsageHint;

    public static final ComposableLambdaImpl tapToLimitHint;

    static {
        UsageHintItem usageHintItem = UsageHintItem.READING_USAGE;
        readingUsageHint = new ComposableLambdaImpl(1146449652, false, usageHintItem);
        UsageHintItem usageHintItem2 = UsageHintItem.NO_USAGE_YET;
        noUsageHint = new ComposableLambdaImpl(-1172287857, false, usageHintItem2);
        UsageHintItem usageHintItem3 = UsageHintItem.TAP_TO_LIMIT;
        tapToLimitHint = new ComposableLambdaImpl(1080982552, false, usageHintItem3);
    }
}
