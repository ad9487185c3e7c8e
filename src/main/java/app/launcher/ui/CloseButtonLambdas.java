/*
 * Holds one ComposableLambdaImpl wrapping CloseButtonLabel.INSTANCE, created once when the class
 * is initialized.
 */
package app.launcher.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseButtonLambdas {
    public static final ComposableLambdaImpl closeButtonLambda = new ComposableLambdaImpl(422295551, CloseButtonLabel.INSTANCE, false);
}
