/*
 * Renders one of three Compose layouts from a single object, chosen by an integer kind that the
 * public constructor sets. Each constructor packs its typed arguments into the same six untyped
 * slots, each in its own order, and the matching private function casts them back. Kind 0 draws
 * three navigation bar items, kind 1 a door-access card driven by loading, error and code states,
 * and kind 2 a code entry screen with a submit button. The caller owns every state object: the
 * class reads their values and hands the objects to click handlers.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The generic casts to MutableState types and to a function type are unchecked, so a wrong element
 * type is not caught at the cast, only later where the value is used.
 */
@Suppress("UNCHECKED_CAST")
class PhoneVerificationContent private constructor(
    val kind: Int,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?
) {
    /**
     * Kind 0 keeps the parameter order: tabState fills firstState, the first shared state fills
     * secondState, and the remaining four states fill thirdArg to sixthArg.
     */
    constructor(
        tabState: MutableState<OrderTab>,
        firstSharedState: MutableState<*>,
        secondSharedState: MutableState<*>,
        thirdSharedState: MutableState<*>,
        catalogState: MutableState<*>,
        profileState: MutableState<*>
    ) : this(0, tabState, firstSharedState, secondSharedState, thirdSharedState, catalogState, profileState)

    /**
     * Kind 1 does not keep the parameter order: loadingState fills firstState, and onGetCode is
     * stored last, in sixthArg, where CardContent reads it back.
     */
    constructor(
        onGetCode: () -> Unit,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        hasCodeState: MutableState<Boolean?>,
        codeState: MutableState<String?>,
        updatedAtState: MutableState<Long?>
    ) : this(1, loadingState, errorState, hasCodeState, codeState, updatedAtState, onGetCode)

    /**
     * Kind 2 stores phone in thirdArg and context in fourthArg, the reverse of their parameter
     * order, and PaddingContent casts them in that same swapped order.
     */
    constructor(
        codeInputState: MutableState<String>,
        loadingState: MutableState<Boolean>,
        context: Context,
        phone: String,
        code: String,
        navController: NavController
    ) : this(2, codeInputState, loadingState, phone, context, code, navController)

    // The scope is a RowScope for kind 0, a ColumnScope for kind 1 and PaddingValues otherwise
    @Composable
    operator fun invoke(scope: Any) {
        // The public constructors only ever set kind to 0, 1 or 2, so the else branch is reached
        // only by kind 2.
        when (kind) {
            0 -> (scope as RowScope).NavigationBarContent()
            1 -> (scope as ColumnScope).CardContent()
            else -> PaddingContent(scope as PaddingValues)
        }
    }

    @Composable
    private fun RowScope.NavigationBarContent() {
        val tabState = firstState as MutableState<OrderTab>
        val firstSharedState = secondState
        val secondSharedState = thirdArg as MutableState<*>
        val thirdSharedState = fourthArg as MutableState<*>
        // remember has no keys here, so this handler keeps the state objects from the first
        // composition, even if the caller later passes new ones.
        NavigationBarItem(
            selected = tabState.value == OrderTab.HOME,
            onClick = remember { NavItemClick(firstSharedState, secondSharedState, thirdSharedState, tabState, 1) },
            icon = ScreenSlots.homeIcon,
            label = ScreenSlots.homeLabel
        )
        val catalogState = fifthArg as MutableState<*>
        NavigationBarItem(
            selected = tabState.value == OrderTab.CATALOG,
            onClick = remember {
                // The catalog and profile items build the same handler type and differ only in the
                // extra state and the trailing number they pass.
                NavItemStateClick(firstSharedState, secondSharedState, thirdSharedState, tabState, catalogState, 0)
            },
            icon = ScreenSlots.catalogIcon,
            label = ScreenSlots.catalogLabel
        )
        val profileState = sixthArg as MutableState<*>
        NavigationBarItem(
            selected = tabState.value == OrderTab.PROFILE,
            onClick = remember {
                NavItemStateClick(firstSharedState, secondSharedState, thirdSharedState, tabState, profileState, 1)
            },
            icon = ScreenSlots.profileIcon,
            label = ScreenSlots.profileLabel
        )
    }

    @Composable
    private fun ColumnScope.CardContent() {
        // Each cast mirrors the slot layout of the kind 1 constructor, and any mismatch fails only
        // when this function runs.
        val onGetCode = sixthArg as () -> Unit
        val loadingState = firstState as MutableState<Boolean>
        val errorState = secondState as MutableState<String?>
        val hasCodeState = thirdArg as MutableState<Boolean?>
        val codeState = fourthArg as MutableState<String?>
        val updatedAtState = fifthArg as MutableState<Long?>
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Доступ в магазин 24/7", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // The branches are ordered by priority: loading hides errors and codes. For example,
            // loading true with a non-null error shows only the spinner.
            if (loadingState.value) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(12.dp))
                    Text("Проверяем доступ…")
                }
            } else if (errorState.value != null) {
                Text("Не удалось проверить. Повторите позже.", color = Color.Red)
            } else if (hasCodeState.value == true && !codeState.value.isNullOrBlank()) {
                Text("Ваш код от двери:", style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(4.dp))
                // The non-null assertion holds because the branch condition has already ruled out
                // a null or blank code.
                Text(codeState.value!!, style = MaterialTheme.typography.headlineMedium)
                val updatedAt = updatedAtState.value
                // The timestamp line appears only once updatedAt has a value. Without it, the code
                // is shown with no time.
                if (updatedAt != null) {
                    Spacer(Modifier.height(6.dp))
                    Text(
                        "Обновлено: " + formatTimestamp(updatedAt),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(Modifier.height(12.dp))
                Text(
                    "Проведите по табло над дверной ручкой, наберите ваш код и нажмите #",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            } else if (hasCodeState.value == false) {
                Text("Вы ещё не получили код.", style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(12.dp))
                // The button calls onGetCode directly. This branch requires hasCode to be exactly
                // false, not null.
                Button(onClick = onGetCode, content = ScreenSlots.getCodeLabel)
            } else {
                // This branch is reached when hasCode is still null, or when it is true but the
                // code is blank.
                Text(
                    "Проверяем доступ…",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

    @Composable
    private fun PaddingContent(padding: PaddingValues) {
        // These casts follow the kind 2 layout, in which thirdArg holds the phone and fourthArg
        // holds the context.
        val phone = thirdArg as String
        val context = fourthArg as Context
        val code = fifthArg as String
        val navController = sixthArg as NavController
        val codeInputState = firstState as MutableState<String>
        val loadingState = secondState as MutableState<Boolean>
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text("Мы отправили код на номер: " + phone, style = MaterialTheme.typography.bodyLarge)
            // The change handler is remembered without keys, so it always writes into the
            // codeInputState captured on the first composition.
            OutlinedTextField(
                value = codeInputState.value,
                onValueChange = remember { CodeInputChange(codeInputState, 13) },
                modifier = Modifier.fillMaxWidth(),
                label = ScreenSlots.codeFieldLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                singleLine = true
            )
            // The code is submitted once all six digits are entered and no request is running
            val canSubmit = codeInputState.value.length == 6 && !loadingState.value
            Button(
                onClick = remember(phone, context, code, navController) {
                    VerifyCodeClick(loadingState, codeInputState, context, code, phone, navController)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSubmit
            ) {
                // The button content receives loadingState and can read it while a request is
                // running.
                VerifyButtonContent(loadingState)
            }
            // This handler is remembered once and is never rebuilt across recompositions.
            TextButton(onClick = remember { TextButtonClick(13) }, content = ScreenSlots.secondaryActionLabel)
        }
    }
}
