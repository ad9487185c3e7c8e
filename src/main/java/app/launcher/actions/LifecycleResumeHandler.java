/*
 * On each lifecycle resume, refreshes the widget data when the home screen is ready and widgets
 * are shown. It cancels any running weather job and then either marks the weather empty or starts
 * a new WeatherLoader for the saved place. It also updates the music state. The LauncherViewModel
 * holds the job and weather state, so this handler depends on that shared state across resumes.
 */
package app.launcher.actions;

import androidx.lifecycle.ViewModelKt;
import runtime.MutableFlag;

import effects.LifecycleResumeScope;

import intrinsics.Intrinsics;

import app.launcher2.HomeUiState;

import app.launcher.Place;

import app.launcher3.LauncherViewModel;
import app.launcher3.WeatherEmpty;
import app.launcher3.WeatherLoader;
import app.launcher3.WeatherLoading;
import app.launcher3.WeatherReadyState;

import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;

import flow.MutableIntState;

import functions.Action1;

import ke.co.primegramx.launcher.MainActivity;

public final class LifecycleResumeHandler implements Action1 {
    public final boolean isReady;
    public final MainActivity activity;
    public final MutableFlag homeState;

    public LifecycleResumeHandler(boolean isReady, MainActivity activity, MutableFlag homeState) {
        this.isReady = isReady;
        this.activity = activity;
        this.homeState = homeState;
    }

    @Override // functions.Action1
    public final Object invoke(Object scope) {
        Place place;
        LifecycleResumeScope lifecycleResumeScope = (LifecycleResumeScope) scope;
        Intrinsics.checkNotNullParameter(lifecycleResumeScope, "$this$LifecycleResumeEffect");
        // Both flags must hold; otherwise the resume does nothing besides returning the pause
        // result.
        if (this.isReady && ((HomeUiState) this.homeState.getValue()).settings.showWidgets) {
            LauncherViewModel launcherViewModel = (LauncherViewModel) this.activity.widgetViewModel.getValue();
            place = ((HomeUiState) this.homeState.getValue()).settings.place;
            CoroutineJob coroutineJob = launcherViewModel.weatherJob;
            if (coroutineJob != null) {
                // Cancelling first keeps at most one weather load started from this handler
                // running at a time.
                coroutineJob.cancel(null);
            }
            MutableIntState mutableIntState = launcherViewModel.mutableWeather;
            // With no place, the state becomes empty and no new job starts. The weatherJob field keeps
            // the cancelled job.
            if (place == null) {
                mutableIntState.getClass();
                mutableIntState.set(null, WeatherEmpty.INSTANCE);
            } else {
                // Weather that is already ready stays visible during the reload; only other states
                // switch to Loading.
                if (!(mutableIntState.getValue() instanceof WeatherReadyState)) {
                    mutableIntState.set(null, WeatherLoading.INSTANCE);
                }
                // The new job is stored so the next resume can cancel it before starting another.
                launcherViewModel.weatherJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(launcherViewModel), null, null, new WeatherLoader(launcherViewModel, place, null), 3);
            }
            ((LauncherViewModel) this.activity.widgetViewModel.getValue()).updateMusicState();
        }
        // A new NoOpPauseEffectResult is returned on every resume, whether or not anything was refreshed.
        return new NoOpPauseEffectResult();
    }
}
