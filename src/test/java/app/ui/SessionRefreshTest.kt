/*
 * Calls sessionRefreshAction directly with a bare NavHostController and no activity. It checks
 * that the action changes nothing when there is no session, or when the stored refresh token is
 * one the server never issued: both tokens, the saved phone and the logged-out state stay as they
 * were.
 */
package app.ui

import android.content.Context
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.session.SessionRepository
import app.session.getSessionDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session refresh rule that the start rests on. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun refreshRuleLeavesEverythingAsItWasWithoutOrWithABadToken() = runBlocking {
        val nav = NavHostController(context)
        // Clearing the session store first makes the first call run with no session at all.
        getSessionDataStore(context).edit { it.clear() }
        sessionRefreshAction(context, nav)
        assertFalse(SessionRepository.isLoggedIn(context))

        val auth = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        auth.edit().putString("refresh_token", "not-issued").putString("access_token", "old").commit()
        // Stores phone and name, yet the last assertion shows this alone does not mark the user
        // logged in.
        SessionRepository.saveSessionDetails(context, "+79990000102", "Олег")
        sessionRefreshAction(context, nav)
        assertEquals("not-issued", auth.getString("refresh_token", null))
        assertEquals("old", auth.getString("access_token", null))
        assertEquals("+79990000102", SessionRepository.getPhone(context))
        assertFalse(SessionRepository.isLoggedIn(context))
    }
}
