package app.screentime;

/**
 * Declares no members and only supplies a type implementing p1.h_2.
 */
public final class ScreenTimeMarker implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult { public void runPauseOrOnDisposeEffect() {} }
