package app.ui

import androidx.compose.runtime.MutableState
import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.CancellationException

/** Проверка OTP-кода. */
class AuthVerifyJob(
    private val phone: String,
    private val codeState: MutableState<String>
) {

    /**
     * Any exception but cancellation returns false, so a network error looks the same as a wrong code.
     */
    suspend fun run(): Boolean {
        return try {
            Api.authVerify(phone, codeState.value)
        } catch (e: CancellationException) { throw e } catch (_: Throwable) { false }
    }

}
