/*
 * Coroutine body that searches shared storage through MediaStore for files whose display name
 * contains the query, newest modified first, and returns up to maxResults FileResult values.
 * holder supplies a Context in primary and an array of permission names in secondary; the search
 * runs only if at least one of those permissions is granted. invoke creates a fresh instance
 * through create and runs invokeSuspend once with Unit. A missing permission, a null cursor and
 * any thrown error all yield an empty list.
 */
package app.launcher.search;

import androidx.core.content.ContextCompat;
import app.core.SwitchHolder;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import kotlin.text.StringsKt;

public final class FileSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final int maxResults;
    public final SwitchHolder holder;
    public Object scope;

    public FileSearchTask(SwitchHolder holder, String query, int maxResults, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.query = query;
        this.maxResults = maxResults;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return
                ((FileSearchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FileSearchTask fileSearchTask = new FileSearchTask(this.holder, this.query, this.maxResults, continuation);
        fileSearchTask.scope = scope;
        return fileSearchTask;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        SwitchHolder switchHolder = this.holder;
        String[] contextItem = (String[]) switchHolder.secondary;
        int itemLength = contextItem.length;
        Context appContext = (Context) switchHolder.primary;
        boolean hasPermission = false;
        // Any one granted permission is enough. An empty permission array leaves hasPermission
        // false and returns the empty list.
        for (int i = 0; i < itemLength; i++) {
            if (ContextCompat.checkSelfPermission(appContext, contextItem[i]) == 0) {
                hasPermission = true;
                break;
            }
        }
        Object emptyList = EmptyList.INSTANCE;
        if (!hasPermission) {
            return emptyList;
        }
        String queryString = this.query;
        Object files;
        try {
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String[] projection = {"_id", "_display_name", "mime_type"};
            // Escape LIKE wildcards so the query is matched literally.
            String pattern = "%" + StringsKt.replace(StringsKt.replace(StringsKt.replace(queryString, "\\", "\\\\", false), "%", "\\%", false), "_", "\\_", false) + "%";
            // The ESCAPE clause makes the backslashes added to pattern literal markers. Backslash
            // is replaced first so the ones added for % and _ are not doubled: the query a_b%
            // becomes %a\_b\%%, whose outer % signs give a contains match.
            Cursor cursor = appContext.getContentResolver()
                    .query(contentUri, projection, "_display_name LIKE ? ESCAPE '\\'", new String[]{pattern},
                    "date_modified DESC");
            files = null;
            if (cursor != null) {
                try {
                    ArrayList listBuilder = new ArrayList(10);
                    // The size is checked before advancing, so the cursor stops as soon as the
                    // list holds maxResults entries; 0 or less gives an empty list.
                    while (listBuilder.size() < this.maxResults && cursor.moveToNext()) {
                        String name = cursor.getString(1);
                        // Rows lacking a display name or MIME type are skipped and do not count
                        // toward maxResults.
                        if (name == null) {
                            continue;
                        }
                        String mimeType = cursor.getString(2);
                        if (mimeType == null) {
                            continue;
                        }
                        // The item URI is the external files URI with the row id, column 0 of the
                        // projection, appended.
                        Uri withAppendedId = ContentUris.withAppendedId(contentUri, cursor.getLong(0));
                        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                        listBuilder.add(new FileResult(withAppendedId,
                            name, mimeType));
                    }
                    files = listBuilder;
                } catch (Throwable error) {
                    // Close the cursor, keeping the original failure if closing fails too.
                    CloseableKt.closeFinally(cursor, error);
                    throw error;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            if (files == null) {
                files = emptyList;
            }
        } catch (Throwable failure) {
            files = ResultKt.createFailure(failure);
        }
        // Any failure caught above is replaced by the empty list.
        return !(files instanceof Failure) ? files : emptyList;
    }
}
