/*
 * Drives the app from a plain text step file: run() reads it, drops blank and # lines, launches
 * MainActivity with the compose clock held, then calls take and show for each step. take
 * dispatches on the first word and acts through the compose rule, the stub server, the messaging
 * service or the activity. find locates nodes for tap and type, limited to the topmost window and
 * scrolled into view. show prints the texts and events of each step and saves each root as a PNG.
 * The scenario, lastToast and logLines carry state from one step to the next.
 */
package com.example.petstoreapp2

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): runs MainActivity under Robolectric against the stub server and
 * takes the steps of the file named by -Dsteps, one a line (README lists them): tap, type, toggle,
 * pull, back, restart, wait, status, token, push, open-push. After each step it prints the texts on
 * screen, the stub server's requests, a new toast and a started activity, and saves
 * target/screens/NN.png (a dialog's or a menu's window: NN-2.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    /**
     * An empty rule, so launch() decides when the activity starts, including again after a
     * restart.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Replaced on each launch; everything that reaches the activity goes through the current
     * scenario.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** Opens MainActivity as the launcher does: a new activity with the launcher's intent. */
    private fun launch() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // makeMainActivity builds ACTION_MAIN with the launcher category, so the app gets the same
        // intent as from the home screen.
        scenario = ActivityScenario.launch(Intent.makeMainActivity(ComponentName(app, MainActivity::class.java)))
    }

    /**
     * onActivity runs its block on the main thread before returning, so current is set by then; !!
     * fails if the scenario has no live activity.
     */
    private val activity: MainActivity get() { var current: MainActivity? = null; scenario.onActivity { current = it }; return current!! }

    @Test
    fun run() {
        // An unset property becomes an empty path, so a missing -Dsteps fails at readLines rather
        // than with a null.
        val source = System.getProperty("steps").orEmpty()
        val steps = File(source).readLines()
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        File("target/screens").mkdirs()
        // The first picture is taken before the clock moves on, so it shows the splash.
        rule.mainClock.autoAdvance = false
        launch()
        show(0, "start")
        // The clock runs on its own again only after the first picture, and every later step
        // relies on that.
        rule.mainClock.autoAdvance = true
        // Step i is saved as picture i + 1, since picture 0 is the start.
        steps.forEachIndexed { i, step -> take(step); show(i + 1, step) }
    }

    private fun take(step: String) {
        // The first word is the command; rest is everything after the first space, or empty for
        // one-word steps such as back.
        val word = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> {
                // A trailing " #N" picks the Nth match, counted from 1: "tap Add #2" clicks the
                // second, and without it nth is 0.
                val text = rest.substringBeforeLast(" #")
                val nth = rest.substringAfterLast(" #", "1").toInt() - 1
                // Matches text or content description in the unmerged tree, so icons and parts of
                // merged rows can be tapped.
                find(hasText(text, substring = true) or hasContentDescription(text, substring = true), true, nth).performClick()
            }
            "type" -> find(hasSetTextAction() and hasText(rest.substringBefore('=').trim(), substring = true), false, 0)
                .performTextReplacement(typed(rest.substringAfter('=').trim()))
            "back" -> rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            // The app's clock moves on with the real one (the stub server answers in real time), and
            // the main looper runs what the answers post to it.
            "wait" -> {
                // rest is a number of milliseconds: "wait 500" loops until half a second of real
                // time has passed, and a non-number fails in toLong.
                val end = System.currentTimeMillis() + rest.toLong()
                // Each turn moves the compose clock 20 ms and idles; the sleep gives the stub
                // server real time to answer.
                while (System.currentTimeMillis() < end) { rule.mainClock.advanceTimeBy(20); rule.waitForIdle(); Thread.sleep(20) }
            }
            "toggle" -> rule.onAllNodes(isToggleable())[rest.ifEmpty { "1" }.toInt() - 1].performClick()
            "status" -> rest.split(' ', limit = 2).let { (id, status) -> StubServer.moveOrder(id.toInt(), status) }
            "pull" -> rule.onAllNodes(hasScrollToIndexAction()).onFirst().performTouchInput { swipeDown() }
            // The user closes the app and opens it again: what it stored on the device stays.
            "restart" -> { scenario.close(); launch() }
            "token" -> service().onNewToken(rest)
            "push" -> {
                // Splits "title | body"; the appended empty string keeps two items, so "push
                // Hello" gets an empty body, and text after a second | is dropped.
                val (title, body) = (rest.split('|').map { it.trim() } + "").take(2)
                service().onMessageReceived(RemoteMessage.Builder("stub@push").addData("title", title).addData("body", body).build())
            }
            "open-push" -> {
                val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The last notification posted is the one opened; its saved intent is what a tap
                // would deliver.
                val intent = shadowOf(shadowOf(nm).allNotifications.last().contentIntent).savedIntent
                // onNewIntent is protected in Activity, so it is found by reflection and made
                // accessible; calling it on the UI thread hands the intent to the running
                // activity.
                val onNewIntent = MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
                rule.runOnUiThread { onNewIntent.apply { isAccessible = true }.invoke(activity, intent) }
            }
            else -> println("unknown step: $step")
        }
        // Every step ends idle, so show sees its settled result.
        rule.waitForIdle()
    }

    /**
     * The [nth] node that matches, scrolled into view (a list composes it only then); while a menu
     * or a dialog is open, in its window, as a finger would find it.
     */
    private fun find(target: SemanticsMatcher, unmerged: Boolean, nth: Int): SemanticsNodeInteraction {
        // Ids of the semantics nodes in the top window, filled only while a dialog or menu is
        // open.
        val top = mutableSetOf<Int>()
        fun collect(node: SemanticsNode) { top += node.id; node.children.forEach(::collect) }
        // Roots after the first belong to dialogs or menus, and the last is the topmost; with only
        // the main root, drop(1) is empty and top stays empty.
        rule.onAllNodes(isRoot(), true).fetchSemanticsNodes().drop(1).lastOrNull()?.let(::collect)
        // With top empty every node passes, so matching is limited to a window only while one is
        // open above the main one.
        val matcher = target and SemanticsMatcher("in the top window") { top.isEmpty() || it.id in top }
        val lists = rule.onAllNodes(hasScrollAction())
        // Tries each scrollable in turn until index nth exists; performScrollToNode fails on lists
        // without the node, and runCatching ignores that.
        for (i in lists.fetchSemanticsNodes().indices) {
            if (rule.onAllNodes(matcher, unmerged).fetchSemanticsNodes().size > nth) break
            runCatching { lists[i].performScrollToNode(matcher) }
        }
        // A last scroll brings the chosen node into view, its failure ignored outside a scroller;
        // the index itself fails if fewer matches exist.
        return rule.onAllNodes(matcher, unmerged)[nth].also { node -> runCatching { node.performScrollTo() } }
    }

    /** The app's messaging service, as the push service would start it. */
    private fun service() = Robolectric.buildService(MyFirebaseService::class.java).create().get()

    /** `sms:<phone>` stands for the code that the stub server texted to that phone. */
    private fun typed(value: String) = if (value.startsWith("sms:")) StubServer.smsCode(value.removePrefix("sms:")) else value

    /**
     * The toast printed last, compared by identity so the same toast is not printed again after
     * later steps.
     */
    private var lastToast: android.widget.Toast? = null
    /**
     * Number of stub server log lines already printed; each show prints only those added since.
     */
    private var logLines = 0

    private fun show(n: Int, step: String) {
        // Skipped while the clock is held, so the start picture is taken without letting time
        // pass.
        if (rule.mainClock.autoAdvance) rule.waitForIdle()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // Collects plain texts and puts editable contents in brackets, so typed input stands
            // apart from labels.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.children.forEach(::walk)
        }
        // A dialog or a menu is a window of its own, with its own root: NN-2.png and on.
        val roots = rule.onAllNodes(isRoot(), useUnmergedTree = true)
        // Walks every root, so the texts of an open dialog or menu are printed too.
        roots.fetchSemanticsNodes().forEach(::walk)
        // What the step left outside the screen: the server's requests, a toast, an activity it started.
        val log = File("target/stub-server.log").readLines()
        // Lines holding "METHOD path protocol" and a status are shortened: a line with "GET
        // /orders HTTP/1.1" 200 prints as GET /orders 200; any other line prints whole.
        log.drop(logLines).forEach { line ->
            texts += "server: " + (Regex("\"(\\S+) (\\S+) \\S+\" (\\d+)").find(line)?.destructured?.let { (method, path, code) -> "$method $path $code" } ?: line)
        }
        logLines = log.size
        // Only a toast not seen before is printed, and lastToast is updated at once.
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let { lastToast = it; texts += "toast: " + ShadowToast.getTextOfLatestToast() }
        // nextStartedActivity removes the intent from the shadow's queue, so each started activity
        // is printed once.
        shadowOf(activity).nextStartedActivity?.let { texts += "started: $it" }
        println("== $n: $step\n" + texts.joinToString("\n") { "  $it" })
        // Root 0 is saved as NN.png and root i as NN-(i+1).png: step 3 with a dialog open gives
        // 03.png and 03-2.png.
        roots.fetchSemanticsNodes().indices.forEach { i ->
            val png = File("target/screens/%02d%s.png".format(n, if (i == 0) "" else "-${i + 1}"))
            // The quality value 100 has no effect for PNG, which is lossless.
            png.outputStream().use { roots[i].captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
