/*
 * Singleton marker for the to-do card page; only INSTANCE exists.
 */
package app.launcher3;

/** Widget-stack page: the to-do card. */
public final class TodoPage implements WidgetStackPage {
    public static final TodoPage INSTANCE = new TodoPage();

    private TodoPage() {
    }
}
