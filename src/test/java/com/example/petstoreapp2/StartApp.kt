package com.example.petstoreapp2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.messaging.RemoteMessage
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs MainActivity under Robolectric against the stub server and
 * takes the steps of the file named by -Dsteps, one a line:
 *   tap <text> | type <field label> = <value, or sms:<phone> for the code texted to it> | back |
 *   wait <ms> | push <title> | <body> | open-push
 * After each step it prints the texts on screen and saves target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    init { StubServer.baseUrl }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        val source = System.getProperty("steps").orEmpty()
        val steps = File(source).readLines()
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        File("target/screens").mkdirs()
        // The first picture is taken before the clock moves on, so it shows the splash.
        rule.mainClock.autoAdvance = false
        show(0, "start")
        rule.mainClock.autoAdvance = true
        steps.forEachIndexed { i, step -> take(step); show(i + 1, step) }
    }

    private fun take(step: String) {
        val word = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> rule.onAllNodes(hasText(rest, substring = true), useUnmergedTree = true).onFirst().performClick()
            "type" -> rule.onAllNodes(hasSetTextAction() and hasText(rest.substringBefore('=').trim(), substring = true))
                .onFirst().performTextReplacement(typed(rest.substringAfter('=').trim()))
            "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            // The app's clock and the real one both move on: the stub server answers in real time.
            "wait" -> {
                rule.mainClock.advanceTimeBy(rest.toLong())
                val end = System.currentTimeMillis() + rest.toLong()
                rule.waitUntil(rest.toLong() + 5_000) { System.currentTimeMillis() >= end }
            }
            "push" -> {
                val (title, body) = (rest.split('|').map { it.trim() } + "").take(2)
                val service = Robolectric.buildService(MyFirebaseService::class.java).create().get()
                service.onMessageReceived(RemoteMessage.Builder("stub@push").addData("title", title).addData("body", body).build())
            }
            "open-push" -> {
                val nm = rule.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val intent = shadowOf(shadowOf(nm).allNotifications.last().contentIntent).savedIntent
                val onNewIntent = MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
                rule.runOnUiThread { onNewIntent.apply { isAccessible = true }.invoke(rule.activity, intent) }
            }
            else -> println("unknown step: $step")
        }
        rule.waitForIdle()
    }

    /** `sms:<phone>` stands for the code that the stub server texted to that phone. */
    private fun typed(value: String) = if (value.startsWith("sms:")) StubServer.smsCode(value.removePrefix("sms:")) else value

    private fun show(n: Int, step: String) {
        if (rule.mainClock.autoAdvance) rule.waitForIdle()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.children.forEach(::walk)
        }
        walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("== $n: $step\n" + texts.joinToString("\n") { "  $it" })
        val png = File("target/screens/%02d.png".format(n))
        png.outputStream().use { rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
