/*
 * Draws the signed-in user's profile screen and the delivery address book as Compose UI.
 * AccountSection keeps every screen value in remembered state. On entry it reads the user id,
 * fills the shared address list if it is empty and loads the profile, showing a skeleton while
 * loading with no profile yet. First name, email and birth date each switch between a read-only
 * FieldRow and an editor with a SaveRow, whose save and cancel handlers are handed the state
 * objects they work on. AddressBook changes the list it is given only through its callbacks,
 * keeping just the row being edited and the text typed.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.session.SessionRepository
import com.example.petstoreapp2.api.ProfileDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The profile section of the profile tab (the server's profile for the signed-in phone,
// first name, email and birth date edited in place, the addresses, log out) and the address book.

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

/** The label and icon holders (d3.e_2, d3.f_2), drawn where a composable slot wants them. */
@Composable
private fun Slot(content: d3.e_2) { content.invoke(currentComposer, 0) }

/**
 * Both overloads draw the held content in the caller's slot, passing the current composer and 0 as
 * the changed flags.
 */
@Composable
private fun Slot(content: d3.f_2) { content.c(null, currentComposer, 0) }

/**
 * The cast is unchecked and erased at runtime, so it never fails here; anything written through
 * the returned state must still be of the original type, or reading it back as T fails.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<T>.untyped() = this as MutableState<Any?>

/** The heading over the profile's fields (AccountScreens.editProfileFields). */
@Composable
fun ProfileFieldsTitle(title: String) {
    Text(title, style = MaterialTheme.typography.titleMedium)
}

/**
 * Shows the saved value, not the edit buffer; a null or blank value (for example "  ") shows the
 * placeholder text instead.
 */
@Composable
private fun FieldRow(label: String, value: String?, edit: d3.f_2, onEdit: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.labelSmall)
            Text(if (value.isNullOrBlank()) "Не указано" else value)
        }
        OutlinedButton(onClick = onEdit) { Slot(edit) }
    }
}

/**
 * Save is disabled while a save is running, so a second tap cannot start a second save; cancel
 * stays enabled throughout.
 */
@Composable
private fun SaveRow(saving: Boolean, cancel: d3.f_2, onSave: () -> Unit, onCancel: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onSave, enabled = !saving) { Text("Сохранить") }
        TextButton(onClick = onCancel) { Slot(cancel) }
    }
}

/**
 * The profile section: [addresses] is the shell's list (its first one is the default offered at
 * checkout); [onManageAddresses] opens the shell's address book over it.
 */
@Composable
fun AccountSection(addresses: SnapshotStateList<String>, onLogout: () -> Unit, onManageAddresses: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val focus = LocalFocusManager.current
    // Keyed on the context, so a new repository is built only if the context changes, not on every
    // recomposition.
    val repository = remember(context) { ProfileRepository(context) }
    val snackbar = remember { SnackbarHostState() }
    // Stays empty until the entry effect stores the real id; handlers built before that capture
    // the empty string.
    val userId = remember { mutableStateOf("") }
    val headerName = remember { mutableStateOf("") }
    val headerPhone = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val profile = remember { mutableStateOf<ProfileDTO?>(null) }
    val firstName = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val birthDate = remember { mutableStateOf("") }
    val birthField = remember { mutableStateOf(TextFieldValue("")) }
    val saving = remember { mutableStateOf(false) }
    val editingName = remember { mutableStateOf(false) }
    val editingEmail = remember { mutableStateOf(false) }
    val editingBirth = remember { mutableStateOf(false) }

    // Runs once when the section enters composition. The id is stored before loadProfile so the
    // form reads it on its next recomposition. Addresses are added only when the shell's list is
    // empty, so a list the shell already holds is neither replaced nor duplicated when the section
    // is shown again.
    LaunchedEffect(Unit) {
        val id = repository.userId().orEmpty()
        userId.value = id
        if (addresses.isEmpty()) addresses.addAll(repository.addresses(id))
        loadProfile(id, isLoading, error, profile, firstName, birthDate, email)
    }
    // The header follows the session: a saved first name reaches it once the save is over.
    LaunchedEffect(saving.value) { nameLabelUpdater(context, headerName, headerPhone) }

    // Read on each recomposition, so the save handlers built below capture the id that is current
    // when they are created.
    val id = userId.value
    // The snackbar sits under the section, not over it, so it never hides a button.
    Column(Modifier.fillMaxSize()) {
      Box(Modifier.weight(1f)) {
        // The skeleton needs both conditions: a load that runs while a profile is already held
        // keeps the form on screen instead of blanking it.
        if (isLoading.value && profile.value == null) {
            LazyColumn(Modifier.fillMaxSize(), content = ProfileSkeletonContent(8.dp))
        } else {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(headerName.value, style = MaterialTheme.typography.titleLarge)
                Text(headerPhone.value)
                ProfileFieldsTitle("Личные данные")
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }

                // The editor writes only the firstName buffer; profile keeps the saved value until
                // a save, so cancelling has a value to restore from.
                if (editingName.value) {
                    OutlinedTextField(
                        firstName.value, { firstName.value = it }, Modifier.fillMaxWidth(),
                        label = { Slot(AddressScreenComposables.nameLabel) }, singleLine = true
                    )
                    SaveRow(saving.value, ActionButtonContent.cancelTextButtonA,
                        { SyncLauncher(focus, scope, id, context, snackbar, saving, error, firstName, profile, editingName).a() },
                        { ProfileFieldSync(focus, profile, firstName, editingName, 1).a() })
                } else {
                    // Opening the editor goes through ProfileStateUpdate, which is given the
                    // profile and the buffer together with the editing flag.
                    FieldRow("Имя", profile.value?.firstName, ActionButtonContent.editOutlinedButtonA) {
                        ProfileStateUpdate(editingName, profile, firstName, 1).a()
                    }
                }

                if (editingEmail.value) {
                    val entered = email.value.trim()
                    val emailError = if (entered.isEmpty() || EMAIL.matches(entered)) null else "Неверный email"
                    OutlinedTextField(
                        email.value, { email.value = it }, Modifier.fillMaxWidth(),
                        label = { Text("Email") }, singleLine = true, isError = emailError != null,
                        supportingText = emailError?.let { { Text(it) } },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = KeyboardDoneAction(emailError, focus, scope, saving, email,
                            profile, id, snackbar, error.untyped(), editingEmail.untyped()))
                    )
                    SaveRow(saving.value, ActionButtonContent.cancelTextButtonB,
                        { LaunchCoroutineAction(focus, scope, id, snackbar, saving, error, email, profile, editingEmail).a() },
                        { ProfileFieldSync(focus, profile, email, editingEmail, 0).a() })
                } else {
                    FieldRow("Email", profile.value?.email, ActionButtonContent.editOutlinedButtonB) {
                        ProfileStateUpdate(editingEmail, profile, email, 0).a()
                    }
                }

                // The field shows birthField, a TextFieldValue that also carries the cursor, while
                // birthDate holds plain text; the change handler is handed both states.
                if (editingBirth.value) {
                    OutlinedTextField(
                        birthField.value, PhoneFieldFormatter(0, birthField.untyped(), birthDate.untyped()), Modifier.fillMaxWidth(),
                        label = { Text("Дата рождения") }, placeholder = { Slot(AddressScreenComposables.datePlaceholder) },
                        singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    SaveRow(saving.value, ActionButtonContent.cancelTextButtonC,
                        { SyncLauncher(focus, scope, id, snackbar, saving, error, birthField, profile, editingBirth, birthDate).a() },
                        {
                            // Focus is cleared first, so the keyboard is released before the field
                            // leaves composition.
                            focus.clearFocus()
                            // birthDate is restored before birthField because birthField is
                            // rebuilt from it. Placing the range at the length puts the cursor
                            // after the last character: a 10-character value gives TextRange(10,
                            // 10).
                            birthDate.value = profile.value?.birthDate.orEmpty()
                            birthField.value = TextFieldValue(birthDate.value, TextRange(birthDate.value.length))
                            editingBirth.value = false
                        })
                } else {
                    FieldRow("Дата рождения", profile.value?.birthDate, ActionButtonContent.editOutlinedButtonC) {
                        ProfileStateUpdate(editingBirth, profile, birthDate, 2).a()
                        // Runs after ProfileStateUpdate, so the field is built from whatever
                        // birthDate holds once that call returns, with the cursor at its end.
                        birthField.value = TextFieldValue(birthDate.value, TextRange(birthDate.value.length))
                    }
                }

                Text("Адрес доставки", style = MaterialTheme.typography.labelSmall)
                // The first address is the default; an empty list shows the placeholder instead.
                Text(addresses.firstOrNull() ?: "Не указан")
                OutlinedButton(onClick = onManageAddresses) { Slot(ActionButtonContent.manageAddressesOutlinedButton) }

                Button(onClick = {
                    ClearAuthAction(0, context, d3.a_2 {
                        // clearSession runs inside the coroutine and onLogout is called only after
                        // it returns, switched to the main dispatcher so the shell's navigation
                        // runs on the UI thread.
                        scope.launch {
                            SessionRepository.clearSession(context)
                            withContext(Dispatchers.Main) { onLogout() }
                        }
                    }).a()
                }) { Slot(ActionButtonContent.exitButton) }
            }
        }
      }
      SnackbarHost(snackbar)
    }
}

/**
 * The address book: add (trimmed; an empty one is not added), edit, make default (moved to the
 * front), remove; each change is saved on the device and on the server by the callbacks.
 */
@Composable
fun AddressBook(
    items: List<String>,
    onAdd: (String) -> Unit,
    onUpdate: (Int, String) -> Unit,
    onMakeDefault: (Int) -> Unit,
    onDelete: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // A single index, so at most one row is edited at a time; null means no row is open. It holds
    // a position, not an address, so it refers to whichever item sits at that index.
    val editingIndex = remember { mutableStateOf<Int?>(null) }
    val editText = remember { mutableStateOf("") }
    val newAddress = remember { mutableStateOf("") }
    val adding = remember { mutableStateOf(false) }
    // These adapt the Kotlin callbacks to the interfaces TrimAndSubmitAction and
    // InputSubmitCallback accept, casting the untyped arguments back to Int and String. Both are
    // rebuilt on each recomposition.
    val update = object : d3.e_2 {
        override fun invoke(p1: Any?, p2: Any?): Any? = onUpdate(p1 as Int, p2 as String)
    }
    val add = object : d3.c_2 {
        override fun invoke(p1: Any?): Any? = onAdd(p1 as String)
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss) { Slot(AddressScreenComposables.backButton) }
            Text("Адреса доставки", style = MaterialTheme.typography.titleLarge)
        }
        items.forEachIndexed { index, address ->
            if (editingIndex.value == index) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        editText.value, { editText.value = it }, Modifier.weight(1f),
                        placeholder = { Slot(AddressScreenComposables.addressHintText) }
                    )
                    // Given the update adapter and the row's index, with the text buffer and the
                    // editing index it works on.
                    IconButton(onClick = { TrimAndSubmitAction(update, index, editText, editingIndex).a() }) {
                        Slot(AddressScreenComposables.saveChangesButton)
                    }
                    IconButton(onClick = { editingIndex.value = null }) { Slot(AddressScreenComposables.cancelButton) }
                }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(address)
                        // Index 0 is the default, so only later rows offer the make-default
                        // button.
                        if (index == 0) Text("По умолчанию", style = MaterialTheme.typography.labelSmall)
                    }
                    if (index > 0) TextButton(onClick = { onMakeDefault(index) }) { Text("Сделать основным") }
                    // This overload gets the row's current address, the index and the two edit
                    // states, so opening an editor goes through it rather than setting
                    // editingIndex directly.
                    IconButton(onClick = { TrimAndSubmitAction(index, address, editingIndex, editText).a() }) {
                        Slot(AddressScreenComposables.editIcon)
                    }
                    IconButton(onClick = { onDelete(index) }) { Slot(AddressScreenComposables.deleteAddressButton) }
                }
            }
        }
        if (adding.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    newAddress.value, { newAddress.value = it }, Modifier.weight(1f),
                    placeholder = { Slot(AddressScreenComposables.addressPlaceholder) }
                )
                // Hands the add adapter the new-address buffer and the adding flag so the entry
                // row can be handled there.
                IconButton(onClick = { InputSubmitCallback(add, newAddress, adding, 0).a() }) {
                    Slot(AddressScreenComposables.saveButton)
                }
            }
        } else {
            OutlinedButton(onClick = { adding.value = true }) { Slot(ActionButtonContent.addAddressOutlinedButton) }
        }
    }
}
