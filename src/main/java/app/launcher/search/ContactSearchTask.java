/*
 * Coroutine body that searches the device contacts for a query and returns up to maxResults
 * ContactResult values in provider order. invoke builds a fresh instance through create, bound to
 * the new continuation and scope, then runs invokeSuspend once with Unit. holder.primary must be a
 * Context, used both for the READ_CONTACTS check and for the content resolver. A missing
 * permission, a null cursor and any thrown error all end in an empty list, so callers never see an
 * exception from the query.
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

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public final class ContactSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int maxResults;
    public final String query;
    public final SwitchHolder holder;
    public Object scope;

    public ContactSearchTask(SwitchHolder holder, String query, int maxResults, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.query = query;
        this.maxResults = maxResults;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return
                ((ContactSearchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ContactSearchTask contactSearchTask = new ContactSearchTask(this.holder, this.query, this.maxResults, continuation);
        contactSearchTask.scope = scope;
        return contactSearchTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SwitchHolder switchHolder = this.holder;
        Object emptyList = EmptyList.INSTANCE;
        // A result other than 0 (PERMISSION_GRANTED) means the permission is denied, so the
        // provider is never queried.
        if (ContextCompat.checkSelfPermission((Context) switchHolder.primary, "android.permission.READ_CONTACTS") != 0) {
            return emptyList;
        }
        Object contacts;
        try {
            // The filter URI carries the query as its last path segment, so it is URI-encoded
            // first; the provider does the matching.
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(this.query));
            String[] projection = {"_id", "lookup", "display_name", "has_phone_number"};
            Cursor cursor = ((Context) switchHolder.primary).getContentResolver().query(uri, projection, null, null, null);
            contacts = null;
            if (cursor != null) {
                try {
                    ArrayList listBuilder = new ArrayList(10);
                    // The size is checked before moveToNext, so the cursor stops as soon as the
                    // list is full; a maxResults of 0 or less yields an empty list.
                    while (listBuilder.size() < this.maxResults && cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String name = cursor.getString(2);
                        // Rows without a display name are skipped and do not count toward the
                        // limit: with maxResults 2 and names A, null, B, C, the result is A and B.
                        if (name == null) {
                            continue;
                        }
                        Uri lookupUri = ContactsContract.Contacts.getLookupUri(id, cursor.getString(1));
                        Intrinsics.checkNotNull(lookupUri);
                        // Column indexes follow the projection order: 0 id, 1 lookup key, 2
                        // display name, 3 phone flag.
                        listBuilder.add(new ContactResult(id, name,
                            lookupUri, cursor.getInt(3) > 0));
                    }
                    contacts = listBuilder;
                } catch (Throwable error) {
                    // Close the cursor, keeping the original failure if closing fails too.
                    CloseableKt.closeFinally(cursor, error);
                    throw error;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            if (contacts == null) {
                contacts = emptyList;
            }
        } catch (Throwable failure) {
            contacts = ResultKt.createFailure(failure);
        }

        // A Failure wrapper from the catch is swapped for the empty list.
        return !(contacts instanceof Failure) ? contacts : emptyList;
    }
}
