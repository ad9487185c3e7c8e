package app.launcher.ui;

public abstract class SearchLambdas {
    /**
     * A single shared instance wrapping SearchHintContent under a fixed integer key.
     */
    public static final R.a_2 searchBarLambda = new R.a_2(-2066719975, SearchHintContent.INSTANCE, false);
}
