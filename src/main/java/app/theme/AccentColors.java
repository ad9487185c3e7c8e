package app.theme;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontFamily;

/** Fixed accent colors. */
public abstract class AccentColors {

    /**
     * accentTeal is the dark-theme accent in launcherStyle; accentPink tints the light glass edge.
     */
    public static final long accentBlue = ColorKt.Color(4278848010L);

    /** The aurora green of the night skies (glow and rays). */
    public static final long accentGreen = ColorKt.Color(4281267616L);

    public static final long accentPink = ColorKt.Color(4286331629L);

    public static final long accentTeal = ColorKt.Color(4278244607L);

    /** The face of large figures: the clock and the screen-time total. */
    public static final FontFamily fontFamily = FontFamily.Companion.getSansSerif();

}
