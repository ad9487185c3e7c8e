package app.launcher3;

/** A page of the widget stack: a built-in card or one app widget. */
public interface WidgetStackPage {
}
