/*
 * Holds four composable bodies in one Function3, chosen by id, with first and second as their
 * untyped inputs. Ids 0 and 2 build two nested layout nodes by hand: an outer fill node with a
 * HeroImage for a non-blank first string or a tinted fallback, and an inner label node that passes
 * second to a4.b. Id 1 draws only the image or the fallback. Any other id treats first as a list
 * of options and second as a MutableState of the selected set. It emits one entry per option plus
 * fixed entries around them.
 */
package app.ui

import I.a4
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale

class UiContentLambda(
    private val id: Int,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(state: Any, composer: Composer, changed: Int) {
        // The id is fixed at construction, so an instance always takes the same branch and its
        // group structure stays stable across recompositions.
        when (id) {
            0 -> {
                // Renders unless the 1 flag is clear, the 16 flag is set and the composer is
                // skipping. For example, changed=16 gives 16 and 17 = 16, so a skipping composer
                // jumps to the group end. changed=17 gives 17 and always renders.
                if ((changed and 17) != 16 || !composer.skipping) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val title = first as String?
                    val desc = second as String?
                    val contentAlignment = X.b_2.d
                    // Inlined Box layout: create or reuse the node, then apply its properties
                    val measurePolicy = r.o_2.e(contentAlignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = X.a_2.c(composer, fill)
                    val nodeFactory = w0.j_2.b
                    // When inserting, on the first composition of this group, a fresh node comes
                    // from nodeFactory. Otherwise useNode takes the node already in place, and the
                    // property steps below run against it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    L.d_2.U(composer, setMeasurePolicy, measurePolicy)
                    val setLocalMap = w0.j_2.e
                    L.d_2.U(composer, setLocalMap, localMap)
                    val setKeyHash = w0.j_2.g
                    // C.j_2.t runs only on insertion or when the remembered value no longer equals
                    // keyHash. An unchanged hash at the same position skips the call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        C.j_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    L.d_2.U(composer, setModifier, materialized)
                    val backgroundShape = e0.N_2.a
                    // Null and blank titles both take the fallback. "  " is blank, so only a title
                    // with some non-whitespace character reaches HeroImage.
                    if (title != null && !title.isBlank()) {
                        // Distinct group keys for the two branches let the composer drop the old
                        // branch's slots when a title turns blank or back, instead of matching
                        // them against the other branch.
                        composer.startReplaceableGroup(-1654925328)
                        HeroImage(title, fill, ContentScale.Crop, null, null, composer, 25008, 8)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1654668555)
                        // The fallback passes fill, e0.v_2.b at 0.15f of a value read through
                        // composer.consume(I.l0_2.a), and backgroundShape to
                        // androidx.compose.foundation.a_2.b. Reading a composition local makes
                        // this body recompose when that local changes.
                        r.o_2.a(
                            androidx.compose.foundation.a_2.b(
                                fill,
                                e0.v_2.b(0.15f, composer.consume(I.l0_2.a).t),
                                backgroundShape
                            ),
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    // The label node is opened while the outer node is still open, so it becomes a
                    // later child of the outer node. labelModifier uses the same backgroundShape
                    // with 0.28f instead of 0.15f.
                    val labelAlignment = X.b_2.j
                    val labelModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.b_2.a.a(X.n_2.a, labelAlignment)
                                .j(androidx.compose.foundation.layout.c_2.a),
                            e0.v_2.b(0.28f, e0.v_2.b),
                            backgroundShape
                        ),
                        10
                    )
                    val labelPolicy = r.o_2.e(contentAlignment, false)
                    val labelKeyHash = composer.compoundKeyHash
                    val labelLocalMap = composer.currentCompositionLocalMap
                    val labelMaterialized = X.a_2.c(composer, labelModifier)
                    // This is the same create-or-reuse step as the outer node, with the same
                    // nodeFactory and property steps.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    L.d_2.U(composer, setMeasurePolicy, labelPolicy)
                    L.d_2.U(composer, setLocalMap, labelLocalMap)
                    if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                        C.j_2.t(labelKeyHash, composer, labelKeyHash, setKeyHash)
                    }
                    L.d_2.U(composer, setModifier, labelMaterialized)
                    // a4.b is emitted inside the label node, before either node is closed.
                    a4.b(desc, null, e0.v_2.d, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                    // The first endNode closes the label node and the second closes the outer
                    // node. Their count must match the two startReusableNode calls, or the
                    // composer's node nesting is left unbalanced.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // The cast runs before the skip check, so a null or non-String first fails even on
                // a pass that would be skipped.
                val title = first as String
                if ((changed and 17) != 16 || !composer.skipping) {
                    // Only blankness is tested, because null was already rejected. A blank title
                    // fills the area using composer.consume(I.l0_2.a).r and e0.N_2.a instead of an
                    // image.
                    if (title.isBlank()) {
                        composer.startReplaceableGroup(-908309762)
                        r.o_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.a),
                                composer.consume(I.l0_2.a).r,
                                e0.N_2.a
                            ),
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // Unlike ids 0 and 2, this image gets RoundedCornerShape(0), which means
                        // square corners, and second as its extra string argument. No label node
                        // is built.
                        composer.startReplaceableGroup(-907949480)
                        val modifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.a)
                        val shape = RoundedCornerShape(0)
                        val desc = second as String?
                        HeroImage(title, modifier, ContentScale.Crop, shape, desc, composer, 432, 0)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same node structure as id 0, with its own group keys. Only the a4.b arguments
            // differ: 2, 3072 and 122874 where id 0 passes 0, 0 and 131066.
            2 -> {
                if ((changed and 17) != 16 || !composer.skipping) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val title = first as String?
                    val desc = second as String?
                    val contentAlignment = X.b_2.d
                    // Inlined Box layout: create or reuse the node, then apply its properties
                    val measurePolicy = r.o_2.e(contentAlignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = X.a_2.c(composer, fill)
                    val nodeFactory = w0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    L.d_2.U(composer, setMeasurePolicy, measurePolicy)
                    val setLocalMap = w0.j_2.e
                    L.d_2.U(composer, setLocalMap, localMap)
                    val setKeyHash = w0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        C.j_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    L.d_2.U(composer, setModifier, materialized)
                    val backgroundShape = e0.N_2.a
                    if (title != null && !title.isBlank()) {
                        composer.startReplaceableGroup(585414628)
                        HeroImage(title, fill, ContentScale.Crop, null, null, composer, 25008, 8)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(585671401)
                        r.o_2.a(
                            androidx.compose.foundation.a_2.b(
                                fill,
                                e0.v_2.b(0.15f, composer.consume(I.l0_2.a).t),
                                backgroundShape
                            ),
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    val labelAlignment = X.b_2.j
                    val labelModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.b_2.a.a(X.n_2.a, labelAlignment)
                                .j(androidx.compose.foundation.layout.c_2.a),
                            e0.v_2.b(0.28f, e0.v_2.b),
                            backgroundShape
                        ),
                        10
                    )
                    val labelPolicy = r.o_2.e(contentAlignment, false)
                    val labelKeyHash = composer.compoundKeyHash
                    val labelLocalMap = composer.currentCompositionLocalMap
                    val labelMaterialized = X.a_2.c(composer, labelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    L.d_2.U(composer, setMeasurePolicy, labelPolicy)
                    L.d_2.U(composer, setLocalMap, labelLocalMap)
                    if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                        C.j_2.t(labelKeyHash, composer, labelKeyHash, setKeyHash)
                    }
                    L.d_2.U(composer, setModifier, labelMaterialized)
                    a4.b(desc, null, e0.v_2.d, 0L, null, 0L, 0L, 0, false, 2, 0, null, composer, 384, 3072, 122874)
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Ids other than 0, 1 and 2, including negative ones, land here. second must be a
                // MutableState of a string set and first a list of strings, and both casts run
                // before the skip check.
                val selected = second as MutableState<Set<String>>
                val options = first as List<String>
                if ((changed and 17) != 16 || !composer.skipping) {
                    // An empty list shows only the emptyMenuLabel entry. Its MenuItemAction(13) is
                    // remembered once without keys and reused on every later pass.
                    if (options.isEmpty()) {
                        composer.startReplaceableGroup(1119705971)
                        val emptyLabel = ComposableLambdas.emptyMenuLabel
                        composer.startReplaceableGroup(-379519984)
                        var emptyAction = composer.rememberedValue()
                        if (emptyAction == Composer.Empty) {
                            emptyAction = MenuItemAction(13)
                            composer.updateRememberedValue(emptyAction)
                        }
                        composer.endReplaceableGroup()
                        I.q_2.b(emptyLabel, emptyAction as () -> Unit, null, false, null, null, composer, 54)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1119838186)
                        composer.startReplaceableGroup(-379517482)
                        // Every iteration opens the same group key, so remembered actions are
                        // matched by position in the list. The changed(item) key catches a
                        // different option moving into a position.
                        for (item in options) {
                            // Reading selected.value during composition subscribes this body to
                            // that state, so replacing the set recomposes it and recomputes
                            // contains. For example, selected {"b"} over ["a","b"] gives false,
                            // then true.
                            val contains = selected.value.contains(item)
                            val label = T.b_2.c(1733569565, OptionLabel(contains, item), composer)
                            composer.startReplaceableGroup(1041217907)
                            // Plain or, not ||, keeps both changed calls running each pass so
                            // their slots stay aligned. The toggle action is rebuilt when either
                            // the membership or the option string differs.
                            val invalid = composer.changed(contains) or composer.changed(item)
                            var toggleAction = composer.rememberedValue()
                            if (invalid || toggleAction == Composer.Empty) {
                                toggleAction = SelectionToggleAction(selected, contains, item, 1)
                                composer.updateRememberedValue(toggleAction)
                            }
                            composer.endReplaceableGroup()
                            I.q_2.b(label, toggleAction as () -> Unit, null, false, null, null, composer, 6)
                        }
                        composer.endReplaceableGroup()
                        // I.g1_2.e is emitted once, between the option entries and the trailing
                        // entry, and only when the list is non-empty.
                        I.g1_2.e(null, 0.0f, 0L, composer, 0, 7)
                        val trailingLabel = ComposableLambdas.trailingMenuLabel
                        composer.startReplaceableGroup(-379488456)
                        // Like the empty-list action, the trailing StateUpdateAction(selected, 24)
                        // is created on the first composition only and then reused.
                        var trailingAction = composer.rememberedValue()
                        if (trailingAction == Composer.Empty) {
                            trailingAction = StateUpdateAction(selected, 24)
                            composer.updateRememberedValue(trailingAction)
                        }
                        composer.endReplaceableGroup()
                        I.q_2.b(trailingLabel, trailingAction as () -> Unit, null, false, null, null, composer, 54)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
