/*
 * Builds Compose UI by hand against the Composer. Kind 0 reads the session preferences through the
 * Context found in composition, turns them into a theme value and wraps the activity's screen
 * content in AppTheme. Other kinds emit two nested layout nodes for a BannerSlide: an outer
 * full-size box holding either the slide's media or a filler, and an inner caption box holding the
 * caption text. Each node is started, configured and ended in a fixed order, so every
 * startReusableNode must meet a matching endNode.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.common.Outlines
import app.data.MappedFlow
import app.session.ThemeMode
import app.session.getSessionDataStore
import app.theme.AppTheme
import com.example.petstoreapp2.MainActivity

// Composable content: kind 0 is the activity's themed root, any other kind draws a banner slide with its caption.
class AppContentLambda(private val kind: Int, private val owner: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Compose's skip check: when the low two bits of changed equal 2 and the composer
                // is skipping, the previous output is kept and nothing below runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = composer.consume(LocalContext) as Context
                    val preferences = getSessionDataStore(context).data
                    // MappedFlow wraps the preferences flow with the argument 3, ThemeMode.LIGHT
                    // is passed alongside it, and the returned state's value is later cast to
                    // ThemeMode for AppTheme.
                    val themeState = L.d_2.v(MappedFlow(preferences, 3), ThemeMode.LIGHT, null, composer, 48, 2)
                    AppTheme(
                        themeState.value as ThemeMode,
                        T.b_2.c(1030877992, ScreenContentLambda(0, owner as MainActivity, themeState), composer),
                        composer,
                        48
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val slide = owner as BannerSlide
                    val boxAlignment = X.b_2.d
                    val outerPolicy = r.o_2.e(boxAlignment, false)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = X.a_2.c(composer, fillMaxSize)
                    val nodeFactory = w0.j_2.b
                    // On first composition a new node is created from nodeFactory; on
                    // recomposition the existing node is reused, and the settings below are
                    // applied to it either way.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    L.d_2.U(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = w0.j_2.e
                    L.d_2.U(composer, setLocals, outerLocals)
                    val setKeyHash = w0.j_2.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash is not set again.
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        Outlines.setCompositeKeyHash(outerHash, composer, outerHash, setKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    L.d_2.U(composer, setModifier, outerModifier)
                    val rectangle = e0.N_2.a
                    if (slide.media != null) {
                        // Different group keys for the media and filler branches keep their slots
                        // apart when media switches between null and present.
                        composer.startReplaceGroup(-2145081887)
                        val type = slide.type
                        // The long argument depends on slide.type: 1 gives 6000, 3 gives 10000,
                        // and anything else, such as 2, gives 2800.
                        AccountScreens.BannerMedia(
                            slide.media,
                            fillMaxSize,
                            if (type != 1) (if (type != 3) 2800L else 10000L) else 6000L,
                            700,
                            composer,
                            3120
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2143838446)
                        r.o_2.a(androidx.compose.foundation.a_2.b(fillMaxSize, (composer.consume(I.l0_2.a) as I.j0_2).r, rectangle), composer, 0)
                        composer.endReplaceGroup()
                    }
                    val captionAlignment = X.b_2.j
                    val captionModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.b_2.a.a(X.n_2.a, captionAlignment).j(androidx.compose.foundation.layout.c_2.a),
                            e0.v_2.b(0.78f, e0.v_2.b),
                            rectangle
                        ),
                        14,
                        10
                    )
                    // The caption node repeats the same sequence with the same factory and
                    // setters, nested inside the still-open outer node.
                    val innerPolicy = r.o_2.e(boxAlignment, false)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = X.a_2.c(composer, captionModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    L.d_2.U(composer, setMeasurePolicy, innerPolicy)
                    L.d_2.U(composer, setLocals, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        Outlines.setCompositeKeyHash(innerHash, composer, innerHash, setKeyHash)
                    }
                    L.d_2.U(composer, setModifier, innerModifier)
                    // The caption text is drawn bold at size 18 inside the caption node.
                    I.a4.b(slide.caption, null, e0.v_2.d, E3.l_2.z(18), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    // The first endNode closes the caption node and the second the outer box,
                    // matching the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
