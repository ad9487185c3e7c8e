/*
 * A widget-stack page identified by an app widget id. Equality and hash use only widgetId, so two
 * pages with the same id match in sets and maps.
 */
package app.launcher3;

/** Widget-stack page hosting one app widget. */
public final class WidgetPage implements WidgetStackPage {
    public final int widgetId;

    public WidgetPage(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public boolean equals(Object other) {
        // Any other type, or a different id, is unequal.
        return other instanceof WidgetPage && ((WidgetPage) other).widgetId == widgetId;
    }

    @Override
    public int hashCode() {
        return widgetId;
    }
}
