/*
 * Renders a screen body inside the scaffold padding, with the layout chosen by branch: two lazy
 * columns built from ListContent with different spacing, a name-and-phone form, or a two-column
 * product grid. The three generic arguments mean different things in each branch and are cast or
 * forwarded to match. Content lambdas and handlers are wrapped in remember, keyed on the
 * arguments, so they are rebuilt only when those arguments change.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

class PaddedScreenContent(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val branch: Int) {

    /**
     * Fixes branch to 3, which selects the grid, and stores the click handler as secondArg and the
     * products as thirdArg, so GridContent receives the products first and the handler second.
     */
    constructor(gridState: LazyGridState, products: List<*>, onItemClick: Function1<*, *>) : this(gridState, onItemClick, products, 3)

    @Composable
    operator fun invoke(padding: PaddingValues) {
        when (branch) {
            0 -> {
                // The list has 12 dp side margins, 8 dp gaps and 24 dp of extra bottom padding,
                // and ListContent is given mode 2.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(horizontal = 12.dp),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(space = 8.dp),
                    content = remember(firstArg, secondArg, thirdArg) { ListContent(firstArg, secondArg, thirdArg, 2) }
                )
            }
            1 -> {
                // This list has no side margins and no content padding, uses 12 dp gaps, and gives
                // ListContent mode 3.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.spacedBy(space = 12.dp),
                    content = remember(firstArg, secondArg, thirdArg) { ListContent(firstArg, secondArg, thirdArg, 3) }
                )
            }
            2 -> {
                // Name and phone form; submitting needs a non-blank name and a 10-digit phone
                val nameState = secondArg as MutableState<String>
                val phoneState = thirdArg as MutableState<String>
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).padding(all = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(space = 12.dp)
                ) {
                    OutlinedTextField(
                        value = nameState.value,
                        onValueChange = remember { ValueChangeHandler(nameState, 15) },
                        label = LoginTexts.nameLabel,
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = phoneState.value,
                        onValueChange = remember { ValueChangeHandler(phoneState, 16) },
                        label = LoginTexts.phoneLabel,
                        visualTransformation = PhoneVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        singleLine = true
                    )
                    // Recomputed on every recomposition: a name of "  Ann " trims to non-empty and
                    // a phone of "9001234567" has length 10, which enables the button, while a
                    // 9-character phone disables it.
                    val canSubmit = nameState.value.trim().toString().length > 0 && phoneState.value.length == 10
                    Button(
                        onClick = remember(firstArg) { SubmitClick(firstArg, phoneState, nameState, 1) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = canSubmit,
                        content = LoginTexts.submitContent
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    HorizontalDivider()
                    InfoSection(null)
                    HorizontalDivider()
                    FooterSection(null, null, null)
                }
            }
            else -> {
                val gridState = firstArg as LazyGridState
                // The scaffold padding is applied outside fillMaxSize and the 12 dp padding inside
                // it, so the grid's own margin sits within the scaffold insets.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.padding(padding).fillMaxSize().padding(12.dp),
                    state = gridState,
                    contentPadding = PaddingValues(bottom = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(space = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
                    content = remember(thirdArg, secondArg) { GridContent(thirdArg, secondArg, 1) }
                )
            }
        }
    }
}
