package app.launcher3;

/** Widget-stack page: the weather card. */
public final class MainPage implements LauncherPage {
    public static final MainPage INSTANCE = new MainPage();

    private MainPage() {
    }
}
