/*
 * A no-argument callback whose kind picks the action. The value and both states are cast to
 * different types in each branch, so a wrong type throws ClassCastException.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import java.time.LocalDateTime

/** Колбэк: выбор времени (kind 0) или переход на экран OTP с именем. */
class StateUpdateAction(
    private val value: Any,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                primaryState.value = value as LocalDateTime
                secondaryState.value = false
            }

            else -> {
                // The second branch sends primaryState as bare digits with "+7" in front. If it is
                // null, the result is "+7null".
                val navigationController = value as NavController
                val formattedPhone = "+7${primaryState.value}"
                // A null name fails the cast, while a blank name becomes an empty parameter.
                // Uri.encode escapes the "+" and any spaces.
                val nameParam = (secondaryState.value as String).trim()
                navigationController.navigate(
                    "otp/" + Uri.encode(formattedPhone) + "?name=" + Uri.encode(nameParam)
                )
            }
        }
    }

}
