package app.launcher3;

/** Widget-stack page: the calendar card. */
public final class CalendarPage implements WidgetStackPage {
    public static final CalendarPage INSTANCE = new CalendarPage();

    private CalendarPage() {
    }
}
