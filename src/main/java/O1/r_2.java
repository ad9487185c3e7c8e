package O1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrunk name of Kotlin stdlib functions merged into one class: each member hands on to the real library. */
public final class r_2 {
    /** Channel(capacity) with the default overflow; -1 is CONFLATED. */
    public static kotlinx.coroutines.channels.Channel a(int capacity, int defaults, Object unused) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    public static <T> List<T> G(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Drawable.toBitmap(width, height) in the default config. */
    public static Bitmap U(Drawable drawable, int width, int height) {
        return DrawableKt.toBitmap(drawable, width, height, null);
    }

    /** buildList's build(): the filled list. */
    public static <T> List<T> q(List<T> builder) {
        return builder;
    }
}
