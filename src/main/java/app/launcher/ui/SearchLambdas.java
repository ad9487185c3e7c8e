/*
 * Holds one ComposableLambdaImpl wrapping SearchHintContent.INSTANCE, created once when the class
 * is initialized.
 */
package app.launcher.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchLambdas {
    public static final ComposableLambdaImpl placeholder = new ComposableLambdaImpl(-2066719975, SearchHintContent.INSTANCE, false);
}
