package app.launcher3;

/** What the widget stack asks of the activity. */
public interface AppRepository {
    /** Opens the city chooser of the weather card. */
    void chooseCity();
}
