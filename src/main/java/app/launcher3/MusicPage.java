package app.launcher3;

/** Widget-stack page: the music card. */
public final class MusicPage implements WidgetStackPage {
    public static final MusicPage INSTANCE = new MusicPage();

    private MusicPage() {
    }
}
