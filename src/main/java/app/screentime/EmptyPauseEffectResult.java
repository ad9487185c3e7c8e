package app.screentime;

/**
 * The pause-or-dispose result of the screen-time resume effect: nothing to undo.
 */
public final class EmptyPauseEffectResult implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult { public void runPauseOrOnDisposeEffect() {} }
