/*
 * Wraps the two stateless content lambdas in ComposableLambdaImpl once, in the static initializer,
 * so every caller shares the same wrappers.
 */
package app.launcher.actions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl closeButtonContent;

    public static final ComposableLambdaImpl homeScreenContent;

    static {
        closeButtonContent = new ComposableLambdaImpl(-2006188459, CloseButtonContent.INSTANCE, false);
        homeScreenContent = new ComposableLambdaImpl(-577773458, HomeScreenLambda.INSTANCE, false);
    }
}
