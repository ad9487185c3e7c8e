package t;

import android.database.Cursor;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.room.util.CursorUtil;

import kotlin.jvm.functions.Function1;

import listui.LazyList;

/** Shrunk name of androidx.compose.foundation.lazy.LazyDslKt and androidx.room.util.CursorUtil: each member hands on to the real library. */
public final class d_2 {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void a(Modifier modifier, LazyListState state, PaddingValues padding, boolean reverse,
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior fling,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyList.column(modifier, state, padding, reverse, arrangement, alignment, fling, userScrollEnabled, content,
                composer, changed, defaults);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
