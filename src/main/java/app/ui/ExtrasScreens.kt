/*
 * Builds the loyalty, settings and support screens. The loyalty screen keeps two groups of local
 * state: the card lookup (loading, status, balance, updatedAt), which the button hands to
 * LaunchLoadingAction, and the door code (codeLoading, codeError, hasCode, code, codeUpdatedAt),
 * which lookupCoroutine fills once on entry after the stored phone has been read. Settings reads
 * the phone and the theme on entry, then refreshes the shared cache figures held on AccountScreens
 * and shows them as they change. Support draws its contacts as tappable lines, each of which hands
 * its own code to ContactActionHandler.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.session.SessionRepository

// The loyalty, settings and support screens (AccountScreens' LoyaltyScreen, SettingsScreen, SupportScreen).

/** The loyalty card by phone, and the 24/7 store's door code. */
@Composable
internal fun LoyaltyScreenContent() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    // Empty until the stored phone is read; the lookup button sends whatever this holds at the
    // moment of the click.
    val phone = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    // Drives the when below: "found" shows the balance, "not_found" offers a card through
    // Telegram, null and "pending" show nothing, and any other value shows the failure text.
    val status = remember { mutableStateOf<String?>(null) }
    val balance = remember { mutableStateOf<Double?>(null) }
    val updatedAt = remember { mutableStateOf<Long?>(null) }
    val codeLoading = remember { mutableStateOf(false) }
    val codeError = remember { mutableStateOf<String?>(null) }
    val hasCode = remember { mutableStateOf<Boolean?>(null) }
    val code = remember { mutableStateOf<String?>(null) }
    val codeUpdatedAt = remember { mutableStateOf<Long?>(null) }
    // Runs once each time the screen enters composition. The door-code lookup waits for the phone
    // read, so it gets the stored number, or "" when none is stored.
    LaunchedEffect(Unit) {
        phone.value = SessionRepository.getPhone(context).orEmpty()
        lookupCoroutine(phone.value, codeLoading, codeError, hasCode, code, codeUpdatedAt)
    }
    // Leaving the screen clears the card's answer (BonusScreenBuilder kind 0).
    DisposableEffect(Unit) { BonusScreenBuilder(status, balance, updatedAt, 0).invoke(null) as DisposableEffectResult }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Passes the title, the current phone and the bonus note to BonusScreenBuilder, which is
        // invoked on this list's scope.
        BonusScreenBuilder("Карта лояльности", phone.value, "Бонусы начисляются за заказы и списываются при оформлении.", 3).invoke(this)
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Disabled while a lookup is running, so a second lookup cannot start on top of
                // it.
                Button(onClick = { LaunchLoadingAction(phone.value, scope, loading, status, balance, updatedAt, context).a() }, enabled = !loading.value) {
                    Text("Проверить карту по номеру")
                }
                when {
                    // This branch comes first, so a running lookup hides the previous result.
                    loading.value -> Text("Ищем карту…")
                    status.value == "found" -> {
                        Text("Карта найдена")
                        // toInt truncates, so a balance of 12.9 shows as 12; a null balance shows
                        // 0.
                        Text("Баланс: ${balance.value?.toInt() ?: 0} бонусов", style = MaterialTheme.typography.headlineSmall)
                        updatedAt.value?.let { Text("Обновлено: " + formatTimestamp(it), style = MaterialTheme.typography.bodySmall) }
                    }
                    status.value == "not_found" -> {
                        Text("Карта по этому номеру не найдена")
                        OutlinedButton(onClick = { OpenTelegramChannel(clipboard, context, 0).a() }) { Text("Получить карту в Telegram") }
                    }
                    status.value != null && status.value != "pending" -> Text("Не удалось проверить карту. Повторите позже.")
                }
                Card(Modifier.fillMaxWidth()) {
                    // Gives the card the door-code states and a handler that calls
                    // ContactActionHandler with code 0; the result is applied to the card's column
                    // scope.
                    PhoneVerificationContent({ ContactActionHandler(context, 0)() }, codeLoading, codeError, hasCode, code, codeUpdatedAt)(this)
                }
            }
        }
    }
}

/** Settings: light or dark theme (applied at once, kept per user) and the cache figures. */
@Composable
internal fun SettingsScreenContent() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts as light until loadDarkTheme answers, so the switch can show off for a moment.
    val dark = remember { mutableStateOf(false) }
    val phone = remember { mutableStateOf("") }
    // One coroutine in sequence: the phone, then the stored theme, then the cache refresh, each
    // waiting for the step before it.
    LaunchedEffect(Unit) {
        phone.value = SessionRepository.getPhone(context).orEmpty()
        loadDarkTheme(context, dark)
        cacheRefresher(context, AccountScreens.cacheFetchedAt, AccountScreens.cacheRefreshing, AccountScreens.cacheState)
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Настройки", style = MaterialTheme.typography.titleLarge)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Тёмная тема", Modifier.weight(1f))
            // The new value goes to SettingsLambda together with the scope, the phone and the dark
            // state; this lambda does not set dark itself.
            Switch(checked = dark.value, onCheckedChange = { SettingsLambda(scope, phone.value, context, dark).invoke(it) })
        }
        Text("Кэш", style = MaterialTheme.typography.titleMedium)
        val cache = AccountScreens.cacheState.value
        // While a refresh runs, or before any figures exist, only "Считаем…" is shown, so old
        // figures never sit beside a running refresh.
        if (AccountScreens.cacheRefreshing.value || cache == null) Text("Считаем…") else {
            // format uses the device's locale, so 3.456 shows as "3.46" or "3,46".
            Text("Всего: %.2f МБ".format(cache.totalMb))
            Text("Данные: %.2f МБ".format(cache.productsMb))
            Text("Изображений: ${cache.imagesCount}")
            Text("Обновлено: " + formatTimestamp(cache.lastUpdated))
        }
    }
}

/** Support: the shop's contacts (dialler, Telegram, copy), help text and the way to settings. */
@Composable
internal fun SupportScreenContent(title: String, subtitle: String, openSettings: () -> Unit, openSupport: () -> Unit) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        SupportContact("Позвонить: +1 000 000-00-00", context, 2)
        SupportContact("Написать в Telegram", context, 1)
        SupportContact("Запросить доступ в магазин 24/7", context, 0)
        // The link span carries a "URL" annotation, and pop ends it, so only the styled link text
        // responds to taps.
        val help = buildAnnotatedString {
            append("Ответы на частые вопросы: ")
            pushStringAnnotation("URL", "https://t.me/exampleshop")
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) { append("t.me/exampleshop") }
            pop()
        }
        // The suppression is there for the deprecated ClickableText; the tapped character offset
        // goes to LinkAnnotationClick together with the text and the uri handler.
        @Suppress("DEPRECATION")
        ClickableText(help, onClick = { LinkAnnotationClick(help, uriHandler, 0).invoke(it) })
        OutlinedButton(onClick = openSettings) { Text("Настройки") }
        OutlinedButton(onClick = openSupport) { Text("Поддержка") }
    }
}

/**
 * A full-width contact line in the primary colour; a tap calls ContactActionHandler with the
 * line's code.
 */
@Composable
private fun SupportContact(text: String, context: Context, code: Int) {
    Text(text, Modifier.fillMaxWidth().clickable { ContactActionHandler(context, code)() }.padding(vertical = 12.dp),
        color = MaterialTheme.colorScheme.primary)
}
