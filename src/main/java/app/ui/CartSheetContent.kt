/*
 * Draws one of two sheet bodies, chosen by a mode that each secondary constructor fixes: mode 0
 * lists delivery times to pick from, and mode 1 shows a phone entry form with a login button. The
 * primary constructor is private, so each mode gets only the nullable fields its own constructor
 * supplies, and the other mode's fields stay null. Both modes share error. The time picker clears
 * it on every pick, while the phone form uses it to disable the button and show a spinner.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

internal class CartSheetContent private constructor(
    private val mode: Int,
    private val context: Context? = null,
    private val dates: List<LocalDateTime> = emptyList(),
    private val date: LocalDateTime? = null,
    private val scope: CoroutineScope? = null,
    private val address: MutableState<String>? = null,
    private val selectedDate: LocalDateTime? = null,
    private val error: MutableState<Boolean>,
    private val navController: x1.B_2? = null,
    private val pickedDate: MutableState<LocalDateTime?>? = null
) : @Composable (Any) -> Unit {

    /**
     * Time-picker mode; the phone-form fields stay null.
     */
    constructor(
        date: LocalDateTime?,
        pickedDate: MutableState<LocalDateTime?>,
        dates: List<LocalDateTime>,
        error: MutableState<Boolean>,
        selectedDate: LocalDateTime?
    ) : this(
        mode = 0,
        dates = dates,
        date = date,
        selectedDate = selectedDate,
        error = error,
        pickedDate = pickedDate
    )

    /**
     * Phone-form mode; the !! uses in invoke depend on this constructor setting scope, context,
     * navController and address.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        navController: x1.B_2,
        address: MutableState<String>,
        error: MutableState<Boolean>
    ) : this(
        mode = 1,
        context = context,
        scope = scope,
        address = address,
        error = error,
        navController = navController
    )

    @Composable
    override fun invoke(arg1: Any) {
        if (mode == 0) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // With no chosen date, the first row sets pickedDate to null when tapped; with a
                // chosen date, the row only shows that date and has no click action.
                if (date == null) {
                    ListItem(
                        headlineContent = { Text("Как можно скорее") },
                        modifier = Modifier.fillMaxWidth().clickable {
                            pickedDate?.value = null
                            error.value = false
                        },
                        supportingContent = { selectedDate?.let { DeliveryNotice(it) } }
                    )
                    HorizontalDivider(Modifier.padding(vertical = 4.dp))
                } else {
                    ListItem(
                        headlineContent = { Text("Выбранное время") },
                        supportingContent = { DeliveryNotice(date) }
                    )
                    HorizontalDivider(Modifier.padding(vertical = 4.dp))
                }

                // Each offered time becomes a tappable row that stores that time in pickedDate and
                // resets error.
                dates.forEach { time ->
                    ListItem(
                        headlineContent = { DeliveryNotice(time) },
                        modifier = Modifier.fillMaxWidth().clickable {
                            pickedDate?.value = time
                            error.value = false
                        }
                    )
                }

                Spacer(Modifier.height(16.dp))
            }
        } else {
            // This local shadows the nullable field, and in mode 1 the second constructor always
            // sets it, so the !! does not throw.
            val address = address!!
            Column(
                modifier = Modifier.fillMaxSize().padding(arg1 as PaddingValues).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                OutlinedTextField(
                    value = address.value,
                    onValueChange = { address.value = it },
                    label = { Text("Номер телефона") },
                    visualTransformation = PhoneVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true
                )

                // The button is enabled only at exactly 10 characters while error is false.
                // address holds the raw text, and PhoneVisualTransformation changes only how it is
                // displayed.
                Button(
                    onClick = { submitPhone(scope!!, address, error, context!!, navController!!) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = address.value.length == 10 && !error.value
                ) {
                    // While error is true the button is also disabled, and it shows a spinner in
                    // place of its label.
                    if (error.value) CircularProgressIndicator() else Text("Войти")
                }

                Spacer(modifier = Modifier.height(12.dp))

                HorizontalDivider()

                PlaceholderBanner()

                HorizontalDivider()

                ProfileHeader()

            }
        }
    }
}
