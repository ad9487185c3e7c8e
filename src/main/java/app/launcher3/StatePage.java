package app.launcher3;

/** Widget-stack page: the calendar card. */
public final class StatePage implements LauncherPage {
    public static final StatePage INSTANCE = new StatePage();

    private StatePage() {
    }
}
