package app.launcher.actions;

/** What is shown over the current page: a dialog, a menu or a sheet; null when nothing is. */
public interface OverlayState {
}
