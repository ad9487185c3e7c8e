package app.launcher;

import java.util.Objects;

/** A gesture binding: what to do and its argument (the app key for OpenApp, else ""). */
public final class ActionEvent {
    public final ActionType type;
    public final String extra;

    public ActionEvent(ActionType type, String extra) {
        this.type = type;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionEvent && ((ActionEvent) other).type == type && ((ActionEvent) other).extra.equals(extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, extra);
    }

    @Override
    public String toString() {
        return "ActionEvent(type=" + type + ", extra=" + extra + ")";
    }
}
