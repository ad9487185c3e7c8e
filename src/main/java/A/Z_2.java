package A;

/** Shrunk name of a helper that the shrinker cut out of generated hashCode methods. */
public final class Z_2 {
    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
