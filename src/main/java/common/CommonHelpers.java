package common;

/** Hash steps shared by the value classes' hashCode methods. */
public final class CommonHelpers {
    /** One hashCode step for a long field: (hash of value + hash) * multiplier. */
    public static int mixLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
