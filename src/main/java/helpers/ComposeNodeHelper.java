package helpers;

/** A hash step shared by the settings classes' hashCode methods. */
public final class ComposeNodeHelper {
    /** One data-class hash step: (hash + flag's hash) * multiplier. */
    public static int hashCombine(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
