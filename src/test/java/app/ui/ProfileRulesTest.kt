/*
 * Checks the rules behind the profile and address-book jobs by calling them with plain Compose
 * state, without any screen. The save helper launches a job, waits until its saving flag has
 * dropped and a snackbar is showing, then returns the snackbar's message. The tests cover the
 * birth-date field formatter, adding and removing addresses, and a first-name save followed by an
 * email save that the server rejects. The server profile is seeded first, so both the server's
 * copy and the local copy can be compared afterwards.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.ProfileDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the profile and address jobs rest on, without the screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val phone = "+79990001299"

    // Runs a save until its saving flag drops (its finally) and its snackbar is up; gives the snackbar's
    // text and stops the snackbar (no host here dismisses it).
    private fun save(saving: MutableState<Boolean>, snackbar: SnackbarHostState, block: suspend CoroutineScope.() -> Unit) =
        runBlocking {
            // The job runs in the runBlocking scope, beside the polling loop below.
            val job = launch { block() }
            withTimeout(10_000) {
                // Polls every 20 ms and gives up after ten seconds. Both conditions are required,
                // because the saving flag can drop before the snackbar is shown.
                do { delay(20) } while (saving.value || snackbar.currentSnackbarData == null)
            }
            snackbar.currentSnackbarData!!.visuals.message.also { job.cancel() }
        }

    @Test
    fun birthDateFieldKeepsEightDigitsAsYearMonthDayWithTheCaretByItsDigit() {
        // The formatter writes both the field value and the plain text into these states.
        val field = mutableStateOf<Any?>(TextFieldValue(""))
        val text = mutableStateOf<Any?>("")
        val format = PhoneFieldFormatter(0, field, text)
        // Five digits get a dash after the fourth, and the caret at 5 moves to 6, past the
        // inserted dash.
        format(TextFieldValue("12345", TextRange(5)))
        assertEquals(TextFieldValue("1234-5", TextRange(6)), field.value)
        // The letter and the dashes are dropped, and the digits are cut to eight (19900102) and
        // set out as year-month-day. The caret sat after two digits, so it stays at 2.
        format(TextFieldValue("19a90-01-0299", TextRange(3)))
        assertEquals(TextFieldValue("1990-01-02", TextRange(2)), field.value)
        assertEquals("1990-01-02", text.value)
    }

    @Test
    fun addressesAreTrimmedAnEmptyOneIsNotAddedAndABadIndexIsIgnored() {
        val list = mutableStateListOf("ул. Мира, 2")
        // Unconfined starts launched work in the caller's thread, so the list changes before each
        // call returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The last argument picks the action: 0 adds and 1 removes, as the calls below show.
        val add = AddressListActions(list, context, scope, mutableStateOf(false), 0)
        val remove = AddressListActions(list, context, scope, mutableStateOf(false), 1)
        // Surrounding spaces are trimmed before the address is added.
        add("  ул. Ленина, 1  ")
        add("   ")
        // An index past the end is ignored instead of throwing.
        remove(5)
        assertEquals(listOf("ул. Мира, 2", "ул. Ленина, 1"), list.toList())
        remove(0)
        assertEquals(listOf("ул. Ленина, 1"), list.toList())
    }

    @Test
    fun aBlankFirstNameIsSentAsNoneAndAFailingSaveKeepsTheProfileAndShowsTheError() {
        // Seeds the server profile that the failed save must leave intact.
        runBlocking { Api.putProfile(ProfileDTO(phone, firstName = "Иван", email = "ivan@example.com")) }
        val saving = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val profile = mutableStateOf<ProfileDTO?>(null)
        val editing = mutableStateOf(true)
        val snackbar = SnackbarHostState()
        val saved = save(saving, snackbar) {
            // A first name of only spaces is sent as none, so the server stores null.
            UpdateFirstNameJob(phone, context, snackbar, saving, error, mutableStateOf("   "), profile, editing, null)(this)
        }
        assertEquals("Сохранено", saved)
        assertNull(runBlocking { Api.getProfile(phone) }!!.firstName)
        assertNull(profile.value!!.firstName)
        // A successful save closes the editor.
        assertEquals(false, editing.value)

        editing.value = true
        val failed = save(saving, snackbar) {
            // The server rejects a malformed email. The local profile keeps its old email, the
            // editor stays open, and the error text carries the 400 status.
            ConfirmEmailCoroutine(phone, snackbar, saving, error, mutableStateOf("not-an-email"), profile, editing, null)(this)
        }
        assertEquals(true, failed.startsWith("Ошибка: "))
        assertEquals("ivan@example.com", runBlocking { Api.getProfile(phone) }!!.email)
        assertEquals("ivan@example.com", profile.value!!.email)
        assertEquals(true, editing.value)
        assertEquals(true, error.value!!.contains("400"))
    }
}
