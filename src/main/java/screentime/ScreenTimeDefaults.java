package screentime;

import java.util.List;

import app.screentime.ScreenTimeScreensKt;

/** The screen-time limit options, under the name the screen-time header reads. */
public final class ScreenTimeDefaults {
    public static final List usageEntries = ScreenTimeScreensKt.getTimeLimitOptions();
}
