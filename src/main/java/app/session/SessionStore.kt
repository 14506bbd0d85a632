/*
 * Defines the session_prefs preferences DataStore behind every SessionRepository read and write.
 */
package app.session

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.sessionDataStore by preferencesDataStore("session_prefs")
