/*
 * Draws one of two lazy-list item bodies, picked by caseIndex. Case 0 lays out a row with a fixed
 * label and the deliveryText string; only when deliveryTime is not null does it add a spacer and a
 * second fixed line. Every other value lays out a column headed by a fixed title, and an edit flag
 * switches its body between a text field with two buttons and a read-only text with one button.
 * deliveryText and deliveryTime change type with the case, so a caller must fill them to match
 * caseIndex. Click and effect objects are built from the state fields and stored through c.f0 when
 * c.K() returns the L.l_2.a marker or a checked input changed.
 */
package app.ui

import I.a4
import I.i4
import I.j4
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import java.time.LocalDateTime
import kotlin.jvm.internal.Lambda

/**
 * items is only read by the index argument; addressState feeds the row click in case 0 and holds
 * the displayed comment text in the other case.
 */
class DeliveryInfoContent(
    @JvmField val items: List<Unit>,
    @JvmField val addressState: L.a0_2<String>,
    @JvmField val deliveryText: Any?,
    @JvmField val deliveryTime: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, index: Any?, composer: Any?, mask: Any?): Any {
        // Only 0 selects the delivery row; any other caseIndex, including a negative one, selects
        // the comment block.
        return when (caseIndex) {
            0 -> {
                val scope = receiver as LazyItemScope
                val i = (index as Number).toInt()
                val c = composer as L.p_2
                val m = (mask as Number).toInt()
                // Change flags for the item scope and its index
                var dirty = m
                // The dirty value mixes the caller's mask with the results of c.f(scope) and
                // c.d(i), but only where the mask leaves those bit groups empty. Example: mask 128
                // with both checks false gives 128|2|16 = 146, and 146 and 0x93 is 146, so the
                // body is skipped when c.B() is true. If c.f(scope) had returned true, the value
                // would be 148, whose masked value 144 forces drawing.
                if ((m and 6) == 0) {
                    dirty = (if (c.f(scope)) 4 else 2) or m
                }
                if ((m and 0x30) == 0) {
                    dirty = dirty or (if (c.d(i)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && c.B()) {
                    c.P()
                } else {
                    val item = items[i]
                    // Each c.V call here is closed by a later c.p(false) and each c.Z() by a
                    // c.p(true), nested in order; adding or removing a branch must keep these
                    // pairs balanced.
                    c.V(2136443348)
                    val spacing = 8f
                    val baseModifier = X.n_2.a
                    r.c_2.b(c, androidx.compose.foundation.layout.c_2.e(baseModifier, spacing))
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    c.V(-208173201)
                    // A new StateClickAction is built only when c.K() returns the L.l_2.a marker;
                    // otherwise the returned object is cast and used, so a different addressState
                    // does not rebuild it here.
                    var remembered = c.K()
                    if (remembered === L.l_2.a) {
                        remembered = StateClickAction(addressState, 1)
                        c.f0(remembered)
                    }
                    val onRowClick = remembered as Function0<Unit>
                    c.p(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.e(fillMaxWidth, false, null, onRowClick, 7),
                        0f,
                        spacing,
                        1
                    )
                    val verticalAlignment = X.b_2.n
                    val rowPolicy = r.S_2.a(r.j_2.a, verticalAlignment, c, 48)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = X.a_2.c(c, rowModifier)
                    val nodeFactory = w0.j_2.b
                    // Every layout block follows the same order: c.Z(), then c.l(nodeFactory) when
                    // c.O is true or c.i0() otherwise, then L.d_2.U with the measure policy, the
                    // local map, the conditional key hash and finally the modifier.
                    c.Z()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.i0()
                    }
                    L.d_2.U(c, w0.j_2.f, rowPolicy)
                    L.d_2.U(c, w0.j_2.e, localMap)
                    val setKeyHash = w0.j_2.g
                    // The key hash goes through C.j_2.t only when c.O is true or c.K() returns a
                    // different value, so an equal stored hash skips the call.
                    if (c.O || c.K() != keyHash) {
                        C.j_2.t(keyHash, c, keyHash, setKeyHash)
                    }
                    L.d_2.U(c, w0.j_2.d, materialized)
                    val typography = j4.a
                    a4.b(
                        "Время доставки: ", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        (c.k(typography) as i4).k, c, 6, 0, 65534
                    )
                    val style = (c.k(typography) as i4).k
                    val textColor = (c.k(I.l0_2.a) as I.j0_2).a
                    a4.b(
                        deliveryText as String, null, textColor, 0L, null, 0L, 0L, 0, false, 0, 0,
                        style, c, 0, 0, 65530
                    )
                    c.V(-1561029193)
                    // The spacer and the extra fixed line appear only for a non-null deliveryTime;
                    // the time value itself is never shown.
                    if ((deliveryTime as LocalDateTime?) != null) {
                        r.c_2.b(c, androidx.compose.foundation.layout.c_2.o(baseModifier, spacing))
                        a4.b(
                            "в корзине есть заказной товар",
                            null, e0.N_2.d(4294940672L), 0L, null, 0L, 0L, 0, false, 0, 0,
                            (c.k(typography) as i4).k, c, 390, 0, 65530
                        )
                    }
                    c.p(false)
                    // This c.p(true) closes the row opened by c.Z(), so the following I.g1_2.e
                    // call is placed after the row, and the last c.p(false) closes the c.V at the
                    // start of the item.
                    c.p(true)
                    I.g1_2.e(null, 0f, 0L, c, 0, 7)
                    c.p(false)
                }
                Unit
            }

            else -> {
                val scope = receiver as LazyItemScope
                val i = (index as Number).toInt()
                val c = composer as L.p_2
                val m = (mask as Number).toInt()
                // In this branch deliveryText holds the editing flag read as Boolean, deliveryTime
                // holds the text bound to the field, and addressState holds the text shown when
                // not editing.
                val commentEdit = deliveryText as L.a0_2<Any?>
                val comment = deliveryTime as L.a0_2<Any?>
                var dirty = m
                if ((m and 6) == 0) {
                    dirty = (if (c.f(scope)) 4 else 2) or m
                }
                if ((m and 0x30) == 0) {
                    dirty = dirty or (if (c.d(i)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && c.B()) {
                    c.P()
                } else {
                    val item = items[i]
                    c.V(2137466069)
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val columnPolicy = r.t_2.a(r.j_2.c, X.b_2.p, c, 0)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materialized = X.a_2.c(c, fillMaxWidth)
                    val nodeFactory = w0.j_2.b
                    c.Z()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.i0()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    L.d_2.U(c, setMeasurePolicy, columnPolicy)
                    val setLocalMap = w0.j_2.e
                    L.d_2.U(c, setLocalMap, localMap)
                    val setKeyHash = w0.j_2.g
                    if (c.O || c.K() != keyHash) {
                        C.j_2.t(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    L.d_2.U(c, setModifier, materialized)
                    a4.b(
                        "Комментарии", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        (c.k(j4.a) as i4).k, c, 6, 0, 65534
                    )
                    val spacing = 8f
                    val baseModifier = X.n_2.a
                    r.c_2.b(c, androidx.compose.foundation.layout.c_2.e(baseModifier, spacing))
                    // The flag is read once per invocation: true draws the field and two buttons,
                    // false draws the read-only row with one button.
                    val editing = commentEdit.value as Boolean
                    val empty = L.l_2.a
                    val commentState = addressState
                    if (editing) {
                        c.V(-1146585236)
                        c.V(-1561006203)
                        // The CommentDraftEffect is rebuilt when c.f(commentState) returns true or
                        // c.K() gives the marker, then handed to L.d_2.f together with Unit.
                        val effectChanged = c.f(commentState)
                        var effect = c.K()
                        if (effectChanged || effect === empty) {
                            effect = CommentDraftEffect(commentState, comment, null)
                            c.f0(effect)
                        }
                        val effectBlock = effect as Function2<Any?, Any?, Any?>
                        c.p(false)
                        L.d_2.f(c, effectBlock, Unit)
                        val value = comment.value as String
                        // The options keep the default capitalization, autocorrect setting and
                        // keyboard type and change only the IME action to Done, so the keyboard's
                        // action key triggers the onDone in the KeyboardActions below.
                        val defaultOptions = KeyboardOptions.Default
                        val capitalization = defaultOptions.capitalization
                        val autoCorrect = defaultOptions.autoCorrectEnabled
                        val keyboardType = defaultOptions.keyboardType
                        val keyboardOptions = KeyboardOptions(capitalization, autoCorrect, keyboardType, ImeAction.Done)
                        c.V(-1560974681)
                        val doneChanged = c.f(commentState)
                        var done = c.K()
                        if (doneChanged || done === empty) {
                            done = CommentDoneAction(comment, commentState, commentEdit)
                            c.f0(done)
                        }
                        val onDone = done as Function1<Any?, Unit>
                        c.p(false)
                        val keyboardActions = KeyboardActions(onDone = onDone)
                        c.V(-1560997352)
                        var valueChange = c.K()
                        // Unlike the other callbacks here, the StateValueSetter is built only on
                        // the marker and is not rebuilt for a changed commentState; it refers only
                        // to comment.
                        if (valueChange === empty) {
                            valueChange = StateValueSetter(comment, 1)
                            c.f0(valueChange)
                        }
                        val onValueChange = valueChange as Function1<Any?, Unit>
                        c.p(false)
                        I.k2.a(
                            value, onValueChange, fillMaxWidth, false, null, null,
                            CartContentLambdas.commentFieldContent, null, null, keyboardOptions, keyboardActions,
                            false, 2, 0, null, null, c, 12583344, 113246208, 7896952
                        )
                        r.c_2.b(c, androidx.compose.foundation.layout.c_2.e(baseModifier, spacing))
                        val buttonRowPolicy = r.S_2.a(r.j_2.g(spacing), X.b_2.m, c, 6)
                        val rowKeyHash = c.P
                        val rowLocalMap = c.m()
                        val rowMaterialized = X.a_2.c(c, baseModifier)
                        c.Z()
                        if (c.O) {
                            c.l(nodeFactory)
                        } else {
                            c.i0()
                        }
                        L.d_2.U(c, setMeasurePolicy, buttonRowPolicy)
                        L.d_2.U(c, setLocalMap, rowLocalMap)
                        if (c.O || c.K() != rowKeyHash) {
                            C.j_2.t(rowKeyHash, c, rowKeyHash, setKeyHash)
                        }
                        L.d_2.U(c, setModifier, rowMaterialized)
                        c.V(-1745932166)
                        val primaryChanged = c.f(commentState)
                        var primary = c.K()
                        if (primaryChanged || primary === empty) {
                            // Both buttons use CommentEditAction with the same three states. The
                            // first passes comment then commentEdit with mode 0, and the second
                            // passes commentEdit then comment with mode 1.
                            primary = CommentEditAction(comment, commentState, commentEdit, 0)
                            c.f0(primary)
                        }
                        val onPrimaryClick = primary as Function0<Unit>
                        c.p(false)
                        I.g1_2.k(
                            onPrimaryClick, null, false, null, null, null, null,
                            CartContentLambdas.commentPrimaryContent, c, 805306368, 510
                        )
                        c.V(-1745925781)
                        val secondaryChanged = c.f(commentState)
                        var secondary = c.K()
                        if (secondaryChanged || secondary === empty) {
                            secondary = CommentEditAction(commentEdit, commentState, comment, 1)
                            c.f0(secondary)
                        }
                        val onSecondaryClick = secondary as Function0<Unit>
                        c.p(false)
                        I.g1_2.m(
                            onSecondaryClick, null, false, null, null, null,
                            CartContentLambdas.commentSecondaryContent, c, 805306368, 510
                        )
                        // c.p(true) closes the button row opened by c.Z(), and c.p(false) closes
                        // c.V(-1146585236) of the editing branch.
                        c.p(true)
                        c.p(false)
                    } else {
                        c.V(-1144770992)
                        val verticalAlignment = X.b_2.n
                        val rowPolicy = r.S_2.a(r.j_2.a, verticalAlignment, c, 48)
                        val rowKeyHash = c.P
                        val rowLocalMap = c.m()
                        val rowMaterialized = X.a_2.c(c, fillMaxWidth)
                        c.Z()
                        if (c.O) {
                            c.l(nodeFactory)
                        } else {
                            c.i0()
                        }
                        L.d_2.U(c, setMeasurePolicy, rowPolicy)
                        L.d_2.U(c, setLocalMap, rowLocalMap)
                        if (c.O || c.K() != rowKeyHash) {
                            C.j_2.t(rowKeyHash, c, rowKeyHash, setKeyHash)
                        }
                        L.d_2.U(c, setModifier, rowMaterialized)
                        // A blank comment, such as an empty or whitespace-only string, shows the
                        // fixed fallback text instead; any other value is shown as is.
                        a4.b(
                            if ((commentState.value as String).isBlank()) "комментариев нет" else commentState.value as String,
                            r.U_2.a(r.U_2.a, baseModifier), 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null,
                            c, 0, 3120, 120828
                        )
                        c.V(-1745900057)
                        var remembered = c.K()
                        if (remembered === empty) {
                            // Here StateClickAction gets commentEdit and mode 2, while case 0
                            // gives it addressState and mode 1.
                            remembered = StateClickAction(commentEdit, 2)
                            c.f0(remembered)
                        }
                        val onEditClick = remembered as Function0<Unit>
                        c.p(false)
                        I.g1_2.k(
                            onEditClick, null, false, null, null, null, null,
                            CartContentLambdas.commentEditContent, c, 805306374, 510
                        )
                        c.p(true)
                        c.p(false)
                    }
                    // These close the column's c.Z() and the item's c.V(2137466069), matching the
                    // pairs opened before the title.
                    c.p(true)
                    c.p(false)
                }
                Unit
            }
        }
    }
}
