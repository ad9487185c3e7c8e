/*
 * Exposes one shared DataHolder, built with argument 2, as a static constant.
 */
package app.common;

import app.launcher.data.DataHolder;

public abstract class AppDefaults {

    public static final DataHolder defaults = new DataHolder(2);
}
