/*
 * Coroutine body that looks up one phone number for a contact id and returns it as a String, or
 * null. It queries that contact's phone data rows, ordered so a super-primary number comes first,
 * and reads the number column of the first row. invoke builds a fresh instance through create and
 * runs invokeSuspend once with Unit; holder.primary must be a Context.
 */
package app.launcher.search;

import app.core.SwitchHolder;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

public final class PhoneLookupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwitchHolder holder;
    public final long contactId;
    public Object scope;

    public PhoneLookupTask(SwitchHolder holder, long contactId, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.contactId = contactId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return
                ((PhoneLookupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PhoneLookupTask phoneLookupTask = new PhoneLookupTask(this.holder, this.contactId, continuation);
        phoneLookupTask.scope = scope;
        return phoneLookupTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object number = null;
        try {
            // The id is bound as a selection argument rather than joined into the selection text.
            Cursor cursor = ((Context) this.holder.primary).getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "contact_id = ?", new String[]{String.valueOf(this.contactId)}, "is_super_primary DESC");
            if (cursor != null) {
                try {
                    // A contact without phone rows leaves number null.
                    if (cursor.moveToFirst()) {
                        number = cursor.getString(0);
                    } else {
                        number = null;
                    }
                } catch (Throwable error) {
                    // Close the cursor, keeping the original failure if closing fails too.
                    CloseableKt.closeFinally(cursor, error);
                    throw error;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Throwable failure) {
            number = ResultKt.createFailure(failure);
        }
        // Any exception from the query or the cursor becomes a Failure and is returned as null, so
        // null stands both for no number and for an error.
        if (!(number instanceof Failure)) {
            return number;
        }
        return null;
    }
}
