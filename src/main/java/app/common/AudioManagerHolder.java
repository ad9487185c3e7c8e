/*
 * Holds a single mutable AudioManager reference, null until something assigns it.
 */
package app.common;

import android.media.AudioManager;

/** Holds the AudioManager behind the music controls of the widget stack. */
public final class AudioManagerHolder {
    public AudioManager audioManager;
}
