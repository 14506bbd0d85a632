/*
 * Keeps the signed-in session, the theme choice and per-phone order JSON in one preferences
 * DataStore. Each getter reads a single snapshot of its data, and each writer makes one edit
 * block. saveSession starts a login, saveSessionDetails updates it, and clearSession ends it. The
 * phone doubles as the user id and as the suffix of the orders key.
 */
package app.session

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

object SessionRepository {

    private val IS_LOGGED_IN_KEY = booleanPreferencesKey("is_logged_in")
    private val PHONE_KEY = androidx.datastore.preferences.core.stringPreferencesKey("phone")
    private val NAME_KEY = androidx.datastore.preferences.core.stringPreferencesKey("name")
    private val TOKEN_KEY = androidx.datastore.preferences.core.stringPreferencesKey("token")
    private val THEME_MODE_KEY = androidx.datastore.preferences.core.stringPreferencesKey("theme_mode")

    suspend fun isLoggedIn(context: Context): Boolean {
        val prefs = context.sessionDataStore.data.first()
        // A missing flag, as before any login or after clearSession, reads as false.
        return prefs[IS_LOGGED_IN_KEY] ?: false
    }

    suspend fun getPhone(context: Context): String? {
        val prefs = context.sessionDataStore.data.first()
        return prefs[PHONE_KEY]
    }

    /** The signed-in user's key: the phone. */
    suspend fun getUserId(context: Context): String? = getPhone(context)

    /** Log out: the session's own keys go, the theme and the stored orders stay. */
    suspend fun clearSession(context: Context) {
        context.sessionDataStore.edit { prefs ->
            prefs.remove(IS_LOGGED_IN_KEY)
            prefs.remove(PHONE_KEY)
            prefs.remove(NAME_KEY)
            prefs.remove(TOKEN_KEY)
        }
    }

    suspend fun getName(context: Context): String? {
        val prefs = context.sessionDataStore.data.first()
        return prefs[NAME_KEY]
    }

    suspend fun saveSession(
        context: Context,
        phone: String,
        name: String?
    ) {
        context.sessionDataStore.edit { prefs ->
            prefs.clear()
            prefs[IS_LOGGED_IN_KEY] = true
            prefs[PHONE_KEY] = phone
            // A null or blank name stores no name key, so getName returns null after this login.
            if (!name.isNullOrBlank()) {
                prefs[NAME_KEY] = name
            }
        }
    }

    suspend fun saveSessionDetails(
        context: Context,
        phone: String,
        name: String?
    ) {
        // Unlike saveSession, nothing is cleared and the login flag is untouched, and a blank name
        // keeps the name already stored.
        context.sessionDataStore.edit {
            it[PHONE_KEY] = phone
            if (!name.isNullOrBlank()) {
                it[NAME_KEY] = name
            }
        }
    }

    suspend fun getThemeMode(context: Context): ChipContent {
        val prefs = context.sessionDataStore.data.first()
        val raw = prefs[THEME_MODE_KEY]
        // Any stored value other than DARK, or none at all, gives LIGHT.
        return if (raw == "DARK") ChipContent.DARK else ChipContent.LIGHT
    }

    suspend fun saveThemeMode(context: Context, mode: ChipContent) {
        context.sessionDataStore.edit { prefs ->
            prefs[THEME_MODE_KEY] = mode.name
        }
    }

    suspend fun getOrdersJson(context: Context, phone: String): String? {
        val prefs = context.sessionDataStore.data.first()
        // For phone 555 the key is orders_json_555, so each phone's orders sit under their own
        // key.
        val key = androidx.datastore.preferences.core.stringPreferencesKey("orders_json_$phone")
        return prefs[key]
    }

    suspend fun saveOrdersJson(context: Context, phone: String, json: String) {
        val key = androidx.datastore.preferences.core.stringPreferencesKey("orders_json_$phone")
        context.sessionDataStore.edit { it[key] = json }
    }
}
