package app.launcher.actions;

import app.markers.Marker;

/**
 * It declares no members beyond the Marker type.
 */
public final class ModuleMarker implements Marker {
}
