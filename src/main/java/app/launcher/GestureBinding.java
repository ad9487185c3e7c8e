/*
 * An immutable action-and-argument pair with value equality, so two bindings built separately
 * compare equal when their contents match.
 */
package app.launcher;

import java.util.Objects;

/** A gesture binding: what to do and its argument (the app key for OpenApp, else ""). */
public final class GestureBinding {
    public final ActionType type;
    public final String extra;

    public GestureBinding(ActionType type, String extra) {
        this.type = type;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        // Two bindings are equal only with the same ActionType constant and equal extra strings,
        // so OpenApp bindings with different app keys differ.
        return other instanceof GestureBinding && ((GestureBinding) other).type == type && ((GestureBinding) other).extra.equals(extra);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal bindings always hash alike.
        return Objects.hash(type, extra);
    }

    @Override
    public String toString() {
        return "GestureBinding(type=" + type + ", extra=" + extra + ")";
    }
}
