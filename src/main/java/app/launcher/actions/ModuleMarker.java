package app.launcher.actions;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/**
 * It declares no members beyond the Marker type.
 */
public final class ModuleMarker implements LifecyclePauseOrDisposeEffectResult {
    public void runPauseOrOnDisposeEffect() {}
}
