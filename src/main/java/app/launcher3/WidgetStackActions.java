package app.launcher3;

/** What the widget stack asks of the activity. */
public interface WidgetStackActions {
    /** Opens the city chooser of the weather card. */
    void chooseCity();
}
