/*
 * Turns each preferences snapshot into a ThemeMode every time the flow is collected.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.session.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The session preferences mapped to the saved theme mode ("theme_mode": "DARK", else LIGHT). */
class MappedFlow(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<ThemeMode> {
    /**
     * Only the exact string DARK counts: a missing key, "dark" in lower case or any other value
     * gives LIGHT. Each collect starts a new collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<ThemeMode>) =
        upstream.map { if (it[stringPreferencesKey("theme_mode")] == "DARK") ThemeMode.DARK else ThemeMode.LIGHT }.collect(collector)
}
