package app.launcher.actions;

/**
 * Built once at class load and shared, so every caller passes the same instances.
 */
public abstract class ComposableSingletons {
    public static final R.a_2 closeButtonContent;

    public static final R.a_2 homeScreenContent;

    static {
        closeButtonContent = new R.a_2(-2006188459, CloseButtonContent.INSTANCE, false);
        homeScreenContent = new R.a_2(-577773458, HomeScreenLambda.INSTANCE, false);
    }
}
