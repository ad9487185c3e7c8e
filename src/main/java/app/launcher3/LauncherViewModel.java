package app.launcher3;

import android.media.AudioManager;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelKt;
import app.common.AudioManagerHolder;

import app.launcher.actions.AppContainer;

import app.launcher.data.DatabaseCallable;
import app.launcher.data.TodoDao;

import factory.ViewModelFactoryInit;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;

public final class LauncherViewModel extends androidx.lifecycle.ViewModel {
    /**
     * The factory of this view model (ViewModelFactoryInit kind 6), built once at class load.
     */
    public static final ViewModelProvider.Factory Factory;
    public final AppContainer container;
    /**
     * This is the handle of the latest weather load. refreshWeather cancels it before starting the
     * next one, so at most one load started there is left uncancelled.
     */
    public Job weatherJob;
    public final MutableStateFlow mutableWeather;
    public final StateFlow todoItems;
    public final MutableStateFlow mutableCalendar;
    public final StateFlow calendarState;
    public final MutableStateFlow mutableMusicPlaying;
    public final StateFlow isMusicPlaying;
    public final StateFlow weather;

    static {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        ViewModelFactoryInit initializer = new ViewModelFactoryInit(6);
        builder.addInitializer(Reflection.getOrCreateKotlinClass(LauncherViewModel.class), initializer);
        Factory = builder.build();
    }

    public LauncherViewModel(AppContainer container) {
        super();
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
        // Starts as WeatherEmpty; weather is only a read-only view of this flow.
        this.mutableWeather = StateFlowKt.MutableStateFlow(WeatherEmpty.INSTANCE);
        this.weather = FlowKt.asStateFlow(this.mutableWeather);
        java.util.List emptyList = CollectionsKt.emptyList();
        this.mutableCalendar = StateFlowKt.MutableStateFlow(new CalendarState(emptyList, false));
        this.calendarState = FlowKt.asStateFlow(this.mutableCalendar);
        this.mutableMusicPlaying = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isMusicPlaying = FlowKt.asStateFlow(this.mutableMusicPlaying);
        TodoDao todoDao = container.getDatabase().dao();
        todoDao.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM todos ORDER BY done, id", 0);
        String[] tables = new String[]{"todos"};
        DatabaseCallable callable = new DatabaseCallable(todoDao, 6, statement);
        kotlinx.coroutines.flow.Flow tableObserver = CoroutinesRoom.createFlow(todoDao.database, false, tables, callable);
        // The query stays shared for 1000 ms after the last collector leaves, so a short gap in
        // collection does not restart it. The last list is never reset, and the empty list is the
        // value seen before the first result.
        this.todoItems = FlowKt.stateIn(tableObserver, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(1000L, Long.MAX_VALUE), emptyList);
    }

    public final void dispatchMediaKey(int keyCode) {
        AudioManagerHolder audioController = container.audioController;
        audioController.getClass();

        // A down and an up event make one complete press.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        AudioManager audioManager = (AudioManager) audioController.audioManager;
        audioManager.dispatchMediaKeyEvent(event);
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // After the key press, a MusicStateChecker coroutine is launched in the view model scope,
        // so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MusicStateChecker(this, null));
    }

    public final void updateMusicState() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MusicStateChecker(this, null));

        // The current isMusicActive value is published at once, without waiting for the launched
        // checker.
        Boolean playing = ((AudioManager) this.container.audioController.audioManager).isMusicActive();
        this.mutableMusicPlaying.setValue(playing);
    }

    /**
     * Reloads the weather of the settings' place, as the resume effect does: the old load is
     * cancelled; with no place the card is empty, and weather already shown stays during a reload.
     */
    public final void refreshWeather(app.launcher.LauncherSettings settings) {
        // Cancelling first keeps an earlier load from running on after the place is cleared below.
        if (this.weatherJob != null) {
            this.weatherJob.cancel(null);
        }
        if (settings.place == null) {
            this.mutableWeather.setValue(WeatherEmpty.INSTANCE);
            return;
        }
        // Any state that is not WeatherReadyState, for example WeatherEmpty, is replaced by
        // WeatherLoading before the load starts.
        if (!(this.mutableWeather.getValue() instanceof WeatherReadyState)) {
            this.mutableWeather.setValue(WeatherLoading.INSTANCE);
        }
        this.weatherJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherLoader(this, settings.place, null));
    }
}
