/*
 * Turns a value from a settings control into a home view model action. Kind 0 dispatches an index
 * reducer, kind 5 toggles focus mode, and every other kind dispatches a SettingsUpdater carrying
 * the new Boolean.
 */
package app.launcher.actions;

import app.launcher2.SettingsUpdater;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;

public final class MainActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActionHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = ((Integer) obj).intValue();
                // Passes the index with code 2; a null obj fails at unboxing before anything is
                // dispatched.
                this.activity.getHomeViewModel().dispatch(new IndexStateReducer(index, 2));
                break;
            }
            case 1: {
                final boolean enabled = ((Boolean) obj).booleanValue();
                this.activity.getHomeViewModel().dispatch(new SettingsUpdater(1, enabled));
                break;
            }
            case 2: {
                final boolean enabled = ((Boolean) obj).booleanValue();
                // Kinds 2 and 3 map to updater codes 3 and 2, not to their own numbers, while
                // kinds 1 and 4 keep theirs.
                this.activity.getHomeViewModel().dispatch(new SettingsUpdater(3, enabled));
                break;
            }
            case 3: {
                final boolean enabled = ((Boolean) obj).booleanValue();
                this.activity.getHomeViewModel().dispatch(new SettingsUpdater(2, enabled));
                break;
            }
            case 4: {
                final boolean enabled = ((Boolean) obj).booleanValue();
                this.activity.getHomeViewModel().dispatch(new SettingsUpdater(4, enabled));
                break;
            }
            // The Boolean is unboxed but unused; focus mode is toggled from its current state, not
            // set to the new value.
            case 5:
                ((Boolean) obj).booleanValue();
                this.activity.toggleFocusMode();
                break;
            default: {
                final boolean enabled = ((Boolean) obj).booleanValue();
                // Every kind from 6 up, and any negative kind, dispatches updater code 5.
                this.activity.getHomeViewModel().dispatch(new SettingsUpdater(5, enabled));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
