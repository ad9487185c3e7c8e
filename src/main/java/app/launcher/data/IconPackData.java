package app.launcher.data;

import android.content.res.Resources;

import java.util.HashMap;

/** A loaded icon pack: its resources and its appfilter map "package/class" to drawable name. */
public final class IconPackData {
    public final String packageName;
    public final Resources resources;
    public final HashMap<String, String> drawables;

    public IconPackData(String packageName, Resources resources, HashMap<String, String> drawables) {
        this.packageName = packageName;
        this.resources = resources;
        this.drawables = drawables;
    }
}
