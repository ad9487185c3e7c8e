package app.theme;

import c0.J_2;

/** Fixed accent colors. */
public abstract class AccentColors {

    /**
     * accentTeal is the dark-theme accent in launcherStyle; accentPink tints the light glass edge.
     */
    public static final long accentBlue = J_2.d(4278848010L);

    public static final long accentPink = J_2.d(4286331629L);

    public static final long accentTeal = J_2.d(4278244607L);

}
