/*
 * Immutable value holding a battery percent and a charging flag, with equality, hashing and text
 * all built from both fields, so two equal readings compare equal.
 */
package app.launcher3;

public final class Battery {
    public final int percent;
    public final boolean charging;

    public Battery(int percent, boolean charging) {
        this.percent = percent;
        this.charging = charging;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Battery)) {
            return false;
        } else {
            Battery battery = (Battery) other;
            if (this.percent != battery.percent) {
                return false;
            } else {
                return this.charging == battery.charging;
            }
        }
    }

    @Override
    public final int hashCode() {
        int percentHash = Integer.hashCode(this.percent);
        int chargingHash = Boolean.hashCode(this.charging);
        // The hash is percent times 31 plus the flag hash; 50 percent while charging gives 50 * 31
        // + 1231 = 2781.
        return percentHash * 31 + chargingHash;
    }

    @Override
    public final String toString() {
        return "Battery(percent=" + this.percent + ", charging=" + this.charging + ")";
    }
}
