package app;

import app.launcher.actions.OverlayState;

/**
 * The PIN dialog overlay: SetPinOverlay asks for a new PIN, EnterPinOverlay checks the saved one;
 * either runs its action once the PIN is done.
 */
public abstract class AuraPinMode implements OverlayState {
    /** The saved "salt:hash" the dialog checks the typed PIN against; empty when a new PIN is set. */
    public abstract String getSavedHash();

    /** Runs the action waiting on the PIN. */
    public abstract void onUnlocked();
}
