/*
 * Turns one MutableState into a no-argument callback. Depending on kind, it writes a fixed value
 * into the state, runs what the state holds, or returns what it holds.
 */
package app.launcher.ui;

import androidx.compose.runtime.MutableState;
import app.launcher2.PendingAction;
import app.settings.IconPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action over one state; kind selects what happens. Kinds 0, 26 and any unknown kind
 * run the held value as a Function0. Kinds 9 and 12 run its PendingAction.action. Kinds 10 and 15
 * return the PendingAction itself. The rest store null, TRUE, FALSE or an IconPicker.
 */
public final class StateUpdater implements Function0 {
    /**
     * Kinds 0 to 26 have their own cases, and many repeat one another. For example, 2, 4, 6, 7,
     * 11, 13 and 23 all store TRUE, and 3, 5, 8, 14, 24 and 25 all store FALSE.
     */
    public final int kind;
    public final MutableState state;

    /**
     * Arguments come as state then kind; no check limits kind to a range.
     */
    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // The cast throws if the state holds anything but a Function0, and a null value throws on
            // invoke().
            case 0:
                ((Function0) this.state.getValue()).invoke();
                return unit;
            case 1:
                this.state.setValue(null);
                return unit;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return unit;
            // Cases 9 and 12 are identical: both cast the value to PendingAction and call a() on
            // its action field, so a null value or a null action throws.
            case 9:
                ((PendingAction) this.state.getValue()).action.a();
                return unit;
            // Cases 10 and 15 return the PendingAction instead of Unit and leave the state
            // unchanged. A null value comes back as null, because casting null succeeds.
            case 10:
                return (PendingAction) this.state.getValue();
            case 11:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                ((PendingAction) this.state.getValue()).action.a();
                return unit;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                return (PendingAction) this.state.getValue();
            case 16:
                this.state.setValue(null);
                return unit;
            case 17:
                // Cases 17, 18 and 19 store the Pack, Shape and Colour entries of IconPicker, in
                // that order.
                this.state.setValue(IconPicker.Pack);
                return unit;
            case 18:
                this.state.setValue(IconPicker.Shape);
                return unit;
            case 19:
                this.state.setValue(IconPicker.Colour);
                return unit;
            case 20:
                // Cases 1, 16, 20, 21 and 22 all clear the state to null.
                this.state.setValue(null);
                return unit;
            case 21:
                this.state.setValue(null);
                return unit;
            case 22:
                this.state.setValue(null);
                return unit;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                ((Function0) this.state.getValue()).invoke();
                return unit;
            // Any kind outside 0 to 26 lands here and runs the value as a Function0, just as cases
            // 0 and 26 do.
            default:
                ((Function0) this.state.getValue()).invoke();
                return unit;
        }
    }
}
