package app.launcher3;

/** Widget-stack page: the to-do card. */
public final class ExtraPage implements LauncherPage {
    public static final ExtraPage INSTANCE = new ExtraPage();

    private ExtraPage() {
    }
}
