package app.theme;

import androidx.compose.ui.text.font.FontFamily;

import c0.J_2;

/** Fixed accent colors. */
public abstract class AccentColors {

    /**
     * accentTeal is the dark-theme accent in launcherStyle; accentPink tints the light glass edge.
     */
    public static final long accentBlue = J_2.d(4278848010L);

    /** The aurora green of the night skies (glow and rays). */
    public static final long accentGreen = J_2.d(4281267616L);

    public static final long accentPink = J_2.d(4286331629L);

    public static final long accentTeal = J_2.d(4278244607L);

    /** The face of large figures: the clock and the screen-time total. */
    public static final FontFamily fontFamily = FontFamily.Companion.getSansSerif();

}
