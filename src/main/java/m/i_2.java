package m;

/** Shrunk name of a helper that the shrinker cut out of generated hashCode methods. */
public final class i_2 {
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
