package app.launcher.actions;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/**
 * The resume effect's result: nothing runs on pause or dispose.
 */
public final class NoOpPauseEffectResult implements LifecyclePauseOrDisposeEffectResult {
    public void runPauseOrOnDisposeEffect() {}
}
