/*
 * Immutable value of three setup checks, compared, hashed and printed field by field, so two
 * instances with the same three flags are equal.
 */
package app.settings;

public final class SetupState {

    public final boolean isDefaultLauncher;
    public final boolean hasUsageAccess;
    public final boolean lockServiceOn;

    public SetupState(boolean isDefaultLauncher, boolean hasUsageAccess, boolean lockServiceOn) {
        this.isDefaultLauncher = isDefaultLauncher;
        this.hasUsageAccess = hasUsageAccess;
        this.lockServiceOn = lockServiceOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupState)) {
            return false;
        }
        SetupState setupState = (SetupState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.isDefaultLauncher != setupState.isDefaultLauncher) {
            return false;
        }
        if (this.hasUsageAccess != setupState.hasUsageAccess) {
            return false;
        }
        return this.lockServiceOn == setupState.lockServiceOn;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the three flags, with true hashing to 1231 and false to 1237;
        // all true gives (1231*31+1231)*31+1231 = 1222383.
        int combined = (Boolean.hashCode(this.isDefaultLauncher) * 31 + Boolean.hashCode(this.hasUsageAccess)) * 31;
        return Boolean.hashCode(this.lockServiceOn) + combined;
    }

    @Override
    public final String toString() {
        return "SetupState(isDefaultLauncher=" + this.isDefaultLauncher + ", hasUsageAccess=" + this.hasUsageAccess + ", lockServiceOn=" + this.lockServiceOn + ')';
    }
}
