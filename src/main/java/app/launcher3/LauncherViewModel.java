package app.launcher3;

import android.media.AudioManager;
import android.view.KeyEvent;

import app.common.ListenerRef;

import app.launcher.actions.AppContainer;

import app.launcher.data.DatabaseCallable;
import dao.TodoDao;

import factory.ViewModelFactoryInit;

import ke.co.primegramx.launcher.data.db.LauncherDatabase_Impl;

import n2.k0_2;

public final class LauncherViewModel extends androidx.lifecycle.V_2 {
    /**
     * Factory initializer registered under this class and built once at class load.
     */
    public static final q1.d_2 VIEW_MODEL_INITIALIZER;
    public final AppContainer container;
    public k0_2 job;
    public final q2.W_2 mutableTodos;
    public final q2.E_2 todoItems;
    public final q2.W_2 mutableCalendar;
    public final q2.E_2 localCalendarState;
    public final q2.W_2 mutableMusicPlaying;
    public final q2.E_2 isMusicPlaying;
    public final q2.E_2 todos;

    static {
        k.b_2 builder = new k.b_2(1);
        ViewModelFactoryInit initializer = new ViewModelFactoryInit(6);
        builder.a(d2.u_2.a(LauncherViewModel.class), initializer);
        VIEW_MODEL_INITIALIZER = builder.b();
    }

    public LauncherViewModel(AppContainer container) {
        d2.i_2.e(container, "container");
        super();
        this.container = container;
        this.mutableTodos = q2.J_2.b(ArrayList_Empty.INSTANCE);
        this.todos = new q2.E_2(this.mutableTodos);
        Q1.u_2 emptyList = Q1.u_2.d;
        // Calendar state starts without permission and with no events. Music starts as not
        // playing.
        this.mutableCalendar = q2.J_2.b(new CalendarState(emptyList, false));
        this.localCalendarState = new q2.E_2(this.mutableCalendar);
        this.mutableMusicPlaying = q2.J_2.b(Boolean.FALSE);
        this.isMusicPlaying = new q2.E_2(this.mutableMusicPlaying);
        TodoDao todoDao = container.getDatabase().dao();
        todoDao.getClass();
        // Rows are ordered by done, then id, so rows with the lower done value come first.
        t1.w_2 statement = t1.w_2.b("SELECT * FROM todos ORDER BY done, id");
        String[] tables = new String[]{"todos"};
        DatabaseCallable callable = new DatabaseCallable(todoDao, 6, statement);
        LauncherDatabase_Impl database = (LauncherDatabase_Impl) todoDao.database;
        t1.e_2 tableObserver = new t1.e_2(database, tables, callable, null);
        // emptyList is handed to the flow as its starting value, and the flow is scoped to this
        // view model.
        this.todoItems = q2.J_2.o(new m.k0_2(tableObserver), androidx.lifecycle.P_2.h(this), q2.M_2.a(1000L, 2), emptyList);
    }

    public final void dispatchMediaKey(int keyCode) {
        ListenerRef launcher = container.audioController;
        launcher.getClass();

        // Action 0 is ACTION_DOWN and 1 is ACTION_UP, so sending both delivers one complete press.
        KeyEvent event = new KeyEvent(0, keyCode);
        AudioManager audioManager = (AudioManager) launcher.audioManager;
        audioManager.dispatchMediaKeyEvent(event);
        audioManager.dispatchMediaKeyEvent(new KeyEvent(1, keyCode));
        // Queued only after both key events are sent.
        n2.x_2.r(androidx.lifecycle.P_2.h(this), null, null, new AfterMediaKeyTask(this, null), 3);
    }

    public final void updateMusicState() {
        // The task is launched first, then the current playback flag is read and published
        // straight away.
        n2.x_2.r(androidx.lifecycle.P_2.h(this), null, null, new MusicStateTask(this, null), 3);

        Boolean playing = ((AudioManager) this.container.audioController.audioManager).isMusicActive();
        q2.W_2 musicPlaying = this.mutableMusicPlaying;
        musicPlaying.getClass();
        musicPlaying.j(null, playing);
    }
}
