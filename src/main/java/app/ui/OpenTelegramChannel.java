/*
 * Opens a Telegram chat for a fixed message after copying that message to the clipboard, trying up
 * to three targets until one starts. Mode 0 targets one account name and any other mode another;
 * the steps are otherwise the same. Each target is an ACTION_VIEW intent with
 * FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an Activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

public final class OpenTelegramChannel implements d3.a_2 {

    public final int mode;
    /**
     * The Compose clipboard that receives the message.
     */
    public final androidx.compose.ui.platform.ClipboardManager messageSink;
    public final Context context;

    public OpenTelegramChannel(androidx.compose.ui.platform.ClipboardManager messageSink, Context context, int mode) {
        this.mode = mode;
        this.messageSink = messageSink;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            case 0: {
                Context context = this.context;
                androidx.compose.ui.text.AnnotatedString message = new androidx.compose.ui.text.AnnotatedString("\u0445\u043e\u0447\u0443 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u0430\u0440\u0442\u0443 \u043b\u043e\u044f\u043b\u044c\u043d\u043e\u0441\u0442\u0438", java.util.Collections.emptyList(), java.util.Collections.emptyList());
                // The clipboard is filled before any launch attempt, so the text can still be
                // pasted when the chat opens without it or does not open at all.
                this.messageSink.setText(message);
                try {
                    // First try: a web link with the message URL-encoded as UTF-8, where spaces
                    // become plus signs and non-ASCII letters become percent escapes.
                    Uri uri = Uri.parse("https://t.me/sample_contact?text=" + URLEncoder.encode("\u0445\u043e\u0447\u0443 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u0430\u0440\u0442\u0443 \u043b\u043e\u044f\u043b\u044c\u043d\u043e\u0441\u0442\u0438", "UTF-8"));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(0x10000000));
                }
                catch(Throwable e) {
                    try {
                        // Any Throwable from the first try, such as no app handling the link,
                        // moves on to the app-scheme link, which carries no message.
                        Uri uri = Uri.parse("tg://resolve?domain=sample_contact");
                        context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(0x10000000));
                    }
                    catch(Throwable e1) {
                        // The last attempt, a plain profile web link, is not caught, so a failure
                        // here propagates out of a().
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/sample_contact")).addFlags(0x10000000));
                    }
                }

                return Q2.q_2.a;
            }
            default: {
                Context context = this.context;
                androidx.compose.ui.text.AnnotatedString message = new androidx.compose.ui.text.AnnotatedString("\u0445\u043e\u0447\u0443 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u0430\u0440\u0442\u0443 \u043b\u043e\u044f\u043b\u044c\u043d\u043e\u0441\u0442\u0438", java.util.Collections.emptyList(), java.util.Collections.emptyList());
                this.messageSink.setText(message);
                try {
                    // Same three-step chain as mode 0, with a different account name.
                    Uri uri = Uri.parse("https://t.me/sample_company?text=" + URLEncoder.encode("\u0445\u043e\u0447\u0443 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u0430\u0440\u0442\u0443 \u043b\u043e\u044f\u043b\u044c\u043d\u043e\u0441\u0442\u0438", "UTF-8"));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(0x10000000));
                }
                catch(Throwable e) {
                    try {
                        Uri uri = Uri.parse("tg://resolve?domain=sample_company");
                        context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(0x10000000));
                    }
                    catch(Throwable e1) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/sample_company")).addFlags(0x10000000));
                    }
                }

                return Q2.q_2.a;
            }
        }
    }
}
