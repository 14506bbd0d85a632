/*
 * Runs one of three contact actions picked by code: 0 copies a fixed request message and opens a
 * chat link carrying it, 1 opens the chat profile, and any other value opens the dialer.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder

class ContactActionHandler(
    private val ctx: Context,
    private val code: Int
) : () -> Unit {
    override fun invoke() {
        when (code) {
            0 -> {
                val message = "хочу получить доступ в магазин 24/7"
                // The clipboard copy is best-effort, so a failure is swallowed and the chat link
                // below is still tried.
                try {
                    val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("message", message))
                } catch (_: Throwable) {
                }
                try {
                    // URLEncoder encodes in form style, so spaces become plus signs; for example
                    // "a b/c" becomes "a+b%2Fc".
                    val encoded = URLEncoder.encode(message, "UTF-8")
                    val tgIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/ExampleShop?text=".plus(encoded))
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(tgIntent)
                } catch (_: Throwable) {
                    // If the link with text cannot start, the app scheme is tried, then the bare
                    // web link; that last start is not caught, so its failure propagates.
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("tg://resolve?domain=ExampleShop")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ctx.startActivity(intent)
                    } catch (_: Throwable) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://t.me/ExampleShop")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ctx.startActivity(intent)
                    }
                }
            }
            1 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=exampleshop"))
                // Only a missing handler triggers the web fallback; any other exception
                // propagates.
                try {
                    ctx.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/exampleshop")))
                }
            }
            else -> {
                // ACTION_DIAL only fills the number into the dialer; it does not place the call.
                ctx.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:+10000000000") })
            }
        }
    }
}
