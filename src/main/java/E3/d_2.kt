// E3.d_2 = merged statics: D Icons.Filled.Check, n kotlin.io.CloseableKt.closeFinally
package E3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector
import java.io.Closeable

object d_2 {
    @JvmStatic fun D(): ImageVector = Icons.Filled.Check

    /**
     * A null closeable does nothing. With no cause, a close error propagates. With a cause, a
     * close error is added to the cause as suppressed, so it does not replace the original
     * failure.
     */
    @JvmStatic fun n(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try { closeable.close() } catch (t: Throwable) { cause.addSuppressed(t) }
        }
    }

    /** The orders JSON's fallback store: prefs "orders_store", key orders_<digits of the phone>. */
    @JvmStatic fun S(context: android.content.Context, phone: String, json: String) {
        // Only the phone's digits form the key, so "+12 34-56" and "123456" share "orders_123456".
        // apply() writes asynchronously and overwrites any earlier value.
        context.getSharedPreferences("orders_store", android.content.Context.MODE_PRIVATE).edit()
            .putString("orders_" + phone.filter { it.isDigit() }, json).apply()
    }
}
