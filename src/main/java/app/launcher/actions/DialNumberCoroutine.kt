/*
 * Looks up a contact's phone number off the main thread, then hands a dial intent to the app's
 * activity launcher. The same toast appears when no number is found and when the intent cannot be
 * opened.
 */
package app.launcher.actions

import android.content.Intent
import android.net.Uri
import app.launcher.search.ContactResult
import app.launcher.search.PhoneLookupTask
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the contact's phone number on Dispatchers.IO and opens the dialler with it.
 */
internal suspend fun dialNumberCoroutine(activity: MainActivity, contact: ContactResult) {
    val phones = activity.appContainer.deviceContent
    // The lookup task runs as the IO block, and a null result means the contact has no usable
    // number.
    val number = withContext(Dispatchers.IO, PhoneLookupTask(phones, contact.contactId, null) as suspend CoroutineScope.() -> String?)
    if (number != null) {
        val intent = Intent("android.intent.action.DIAL", Uri.fromParts("tel", number, null))
        // A false result from canOpen is treated as failure and shows the toast.
        val launched = activity.appContainer.activityLauncher.canOpen(intent)
        if (!launched) activity.toast("Couldn't open the dialler")
    } else {
        activity.toast("Couldn't open the dialler")
    }
}
