package app.launcher.ui;

public abstract class CloseButtonLambdas {
    /**
     * A single shared wrapper around CloseButtonLabel.INSTANCE under a fixed integer key.
     */
    public static final R.a_2 closeButtonLambda = new R.a_2(422295551, CloseButtonLabel.INSTANCE, false);
}
