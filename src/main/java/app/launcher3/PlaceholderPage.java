package app.launcher3;

/** Widget-stack page: the battery card. */
public final class PlaceholderPage implements LauncherPage {
    public static final PlaceholderPage INSTANCE = new PlaceholderPage();

    private PlaceholderPage() {
    }
}
