/*
 * Queries the phone rows of the device contacts provider on the IO dispatcher and turns each row
 * into a Contact of contact id, display name and number, sorted by display name.
 */
package com.example.rubikalikepro.core.data.contacts

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.example.rubikalikepro.core.data.model.Contact
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the device's contacts that have a phone number (needs READ_CONTACTS). */
class ContactsDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {
    suspend fun fetchContacts(): List<Contact> = withContext(Dispatchers.IO) {
        val projection = arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)
        // generateSequence hands out the same cursor at each step, which works because map reads
        // the row before moveToNext runs again, and toList finishes inside use before the cursor
        // closes. A null cursor gives an empty list, and a null name or number becomes "".
        context.contentResolver.query(Phone.CONTENT_URI, projection, null, null, Phone.DISPLAY_NAME)
            ?.use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor else null }
                    .map { Contact(it.getString(0), it.getString(1) ?: "", it.getString(2) ?: "") }
                    .toList()
            } ?: emptyList()
    }
}
