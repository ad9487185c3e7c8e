/*
 * Immutable named point with latitude and longitude, with value equality and hashing over all
 * three fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class Place {
    public final String name;
    public final double latitude;
    public final double longitude;

    public Place(String name, double latitude, double longitude) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Place)) {
            return false;
        }
        Place place = (Place) other;
        if (!Intrinsics.areEqual(this.name, place.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. Double.hashCode in
        // hashCode follows the same rules, so equal places hash alike.
        return Double.compare(this.latitude, place.latitude) == 0 && Double.compare(this.longitude, place.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Equivalent to (name.hashCode() * 31 + hash(latitude)) * 31 + hash(longitude).
        return Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Place(name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
