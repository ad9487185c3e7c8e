package app.settings;

import app.launcher.HomeEntry;

import app.launcher2.HomeUiState;

import app.launcher3.ComposeWidgets;

import app.ui2.LauncherScreenKt;

import app.widgets.ComposeUtilsKt;

import base.Unit;

import functions.Action0;
import functions.ComposeLambda2;

import ke.co.primegramx.launcher.MainActivity;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for three composables: kind 0 is SettingsRow, kind 1 is EmptyStateMessage, and any
 * other kind is appList.
 */
public final class SettingsRowContent implements ComposeLambda2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;
    public final Object third;
    public final int defaultFlags;

    /**
     * This constructor always sets kind 2. Here flags is an ordinary appList argument, and
     * defaultFlags is the source of the changed flags.
     */
    public SettingsRowContent(HomeUiState homeUiState, HomeEntry homeEntry, int flags, MainActivity mainActivity, int defaultFlags) {
        this.kind = 2;
        this.first = homeUiState;
        this.second = homeEntry;
        this.flags = flags;
        this.third = mainActivity;
        this.defaultFlags = defaultFlags;
    }

    /**
     * For kinds 0 and 1, first and second are strings and third is an Action0. defaultFlags goes
     * through unchanged as the last call argument.
     */
    public SettingsRowContent(String first, String second, Action0 onTap, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = onTap;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer it0 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags0 = ComposeFunctions.updateChangedFlags(this.flags | 1);
                Action0 onTap = (Action0) this.third;
                int opt0 = this.defaultFlags;
                LauncherScreenKt.SettingsRow((String) this.first, (String) this.second, onTap, it0, changedFlags0, opt0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags1 = ComposeFunctions.updateChangedFlags(this.flags | 1);
                String str1 = (String) this.first;
                Action0 onTap = (Action0) this.third;
                int opt1 = this.defaultFlags;
                ComposeWidgets.EmptyStateMessage(str1, (String) this.second, onTap, it1, changedFlags1, opt1);
                return Unit.INSTANCE;
            }
            default: {
                Composer it2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The roles are swapped from the other kinds: defaultFlags with bit 0 set gives
                // the changed flags, and flags is passed as the int argument.
                int changedFlags2 = ComposeFunctions.updateChangedFlags(this.defaultFlags | 1);
                MainActivity activity = (MainActivity) this.third;
                ComposeUtilsKt.appList((HomeUiState) this.first, (HomeEntry) this.second, this.flags, activity, it2, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
