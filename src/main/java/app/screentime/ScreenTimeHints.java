package app.screentime;

/**
 * Built once when the class loads, so every composition reuses these three instances with their
 * fixed integer keys.
 */
public abstract class ScreenTimeHints {

    public static final R.a_2 readingUsageHint;

    public static final R.a_2 noUsageHint;

    public static final R.a_2 tapToLimitHint;

    static {
        UsageHintItem usageHintItem = UsageHintItem.READING_USAGE;
        readingUsageHint = new R.a_2(1146449652, usageHintItem, false);
        UsageHintItem usageHintItem2 = UsageHintItem.NO_USAGE_YET;
        noUsageHint = new R.a_2(-1172287857, usageHintItem2, false);
        UsageHintItem usageHintItem3 = UsageHintItem.TAP_TO_LIMIT;
        tapToLimitHint = new R.a_2(1080982552, usageHintItem3, false);
    }
}
