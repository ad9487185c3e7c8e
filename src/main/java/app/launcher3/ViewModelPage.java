package app.launcher3;

/** Widget-stack page: the music card. */
public final class ViewModelPage implements LauncherPage {
    public static final ViewModelPage INSTANCE = new ViewModelPage();

    private ViewModelPage() {
    }
}
