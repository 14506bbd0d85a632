/*
 * Renders several checkout list items and one navigation destination through a single
 * four-argument callable whose stored fields change meaning with kind. Kinds 0 to 4 take a
 * LazyItemScope, an index, a composer and a changed bitmask. Each folds the scope and index checks
 * into dirty and may skip; otherwise it emits a payment block, a delivery/pickup button pair, an
 * address block, a save button or an ItemCard. Click lambdas are reused from composer.K() unless a
 * check returns true or the slot holds the L.l_2.a marker. Any other kind shows a
 * NavBackStackEntry.
 */
package app.ui

import I.a4
import I.i4
import I.j4
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry

/**
 * The fields' roles depend on kind. In 0, extra is the current PaymentMethod? and onSelect its
 * setter. In 1, extra is the delivery type string. In 2, onSelect is the address text or null and
 * extra a button callback. In 3, extra is an AddressItem and onSelect its save handler. In 4, both
 * are AddressItem callbacks. For kinds 0 to 4, items must be a List. Otherwise, items is a
 * SaveableStateHolder, onSelect an L.a0_2 holding a Boolean, and extra a State of entries. A
 * mismatched pairing fails at the casts.
 */
class CheckoutSectionLambda(
  val items: Any?,
  val onSelect: Any?,
  val extra: Any?,
  val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Any {
    // emptyGroup is the marker that every cache check compares with ===. A pass where composer.K()
    // returns it always builds a fresh click lambda.
    val modifier = X.n_2.a
    val emptyGroup = L.l_2.a
    when (kind) {
      0 -> {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as L.p_2
        val changed = (p4 as Number).toInt()
        // A null paymentMethod leaves both radio buttons unselected, because cashSelected and
        // cardSelected are plain equality checks.
        val paymentMethod = extra as PaymentMethod?
        val onSelected = onSelect as (PaymentMethod) -> Unit
        // Bits 2/4 track the scope and bits 16/32 the index. For example, changed = 128 with
        // composer.f and composer.d both false gives flags = 130 and dirty = 146. Since 146 and
        // 0x93 is 146, composer.B() then decides between composer.P() and emitting.
        val flags = if ((changed and 6) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed
        val dirty = if ((changed and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.B()) {
          composer.P()
        } else {
          (items as List<*>)[index] as Unit
          composer.V(2132341924)
          r.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
          a4.b(
            "Способ оплаты", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
            (composer.k(j4.a) as i4).h, composer, 6, 0, 65534,
          )
          val spacing = 8f
          r.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
          val centerVertically = X.b_2.n
          val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
          val rowPadding = 4f

          // Cash row
          val cashRowModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 0f, rowPadding, 1)
          // The row and its radio button each get their own cached CheckoutSelectAction over
          // onSelected, numbered 0 and 1, so a tap on either reaches onSelected. Each is rebuilt
          // only when composer.f(onSelected) returns true or the slot holds emptyGroup.
          composer.V(-208298438)
          val cashRowChanged = composer.f(onSelected)
          var cashRowClick = composer.K()
          if (cashRowChanged || cashRowClick === emptyGroup) {
            cashRowClick = CheckoutSelectAction(onSelected, 0)
            composer.f0(cashRowClick)
          }
          val onCashRowClick = cashRowClick as () -> Unit
          composer.p(false)
          val cashRowClickable = androidx.compose.foundation.a_2.e(cashRowModifier, false, null, onCashRowClick, 7)
          val startArrangement = r.j_2.a
          val cashRowPolicy = r.S_2.a(startArrangement, centerVertically, composer, 48)
          val cashRowKeyHash = composer.P
          val cashRowLocals = composer.m()
          val cashRowMaterialized = X.a_2.c(composer, cashRowClickable)
          val nodeFactory = w0.j_2.b
          // After composer.Z(), composer.O chooses between composer.l(nodeFactory) and
          // composer.i0(). Then the measure policy, locals and materialized modifier are applied
          // through L.d_2.U with the w0.j_2 setters. A matching composer.p(true) closes the row
          // after its children.
          composer.Z()
          if (composer.O) {
            composer.l(nodeFactory)
          } else {
            composer.i0()
          }
          val setMeasurePolicy = w0.j_2.f
          L.d_2.U(composer, setMeasurePolicy, cashRowPolicy)
          val setLocals = w0.j_2.e
          L.d_2.U(composer, setLocals, cashRowLocals)
          val setKeyHash = w0.j_2.g
          // The key hash goes through C.j_2.t only when composer.O is true or composer.K() differs
          // from cashRowKeyHash, not on every pass.
          if (composer.O || composer.K() != cashRowKeyHash) {
            C.j_2.t(cashRowKeyHash, composer, cashRowKeyHash, setKeyHash)
          }
          val setModifier = w0.j_2.d
          L.d_2.U(composer, setModifier, cashRowMaterialized)
          val cashSelected = paymentMethod == PaymentMethod.CASH
          composer.V(-1561161063)
          val cashRadioChanged = composer.f(onSelected)
          var cashRadioClick = composer.K()
          if (cashRadioChanged || cashRadioClick === emptyGroup) {
            cashRadioClick = CheckoutSelectAction(onSelected, 1)
            composer.f0(cashRadioClick)
          }
          val onCashRadioClick = cashRadioClick as () -> Unit
          composer.p(false)
          I.t2_2.a(cashSelected, onCashRadioClick, null, false, null, composer, 0)
          r.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
          a4.b(
            "Наличными при получении", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
            null, composer, 6, 0, 131070,
          )
          composer.p(true)

          // Card or QR row
          val cardRowModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 0f, rowPadding, 1)
          // The card or QR row repeats the cash row's layout. Its actions are numbered 2 and 3,
          // cardSelected compares against CARD_QR, and nodeFactory and the setters from the cash
          // row are reused.
          composer.V(-208279939)
          val cardRowChanged = composer.f(onSelected)
          var cardRowClick = composer.K()
          if (cardRowChanged || cardRowClick === emptyGroup) {
            cardRowClick = CheckoutSelectAction(onSelected, 2)
            composer.f0(cardRowClick)
          }
          val onCardRowClick = cardRowClick as () -> Unit
          composer.p(false)
          val cardRowClickable = androidx.compose.foundation.a_2.e(cardRowModifier, false, null, onCardRowClick, 7)
          val cardRowPolicy = r.S_2.a(startArrangement, centerVertically, composer, 48)
          val cardRowKeyHash = composer.P
          val cardRowLocals = composer.m()
          val cardRowMaterialized = X.a_2.c(composer, cardRowClickable)
          composer.Z()
          if (composer.O) {
            composer.l(nodeFactory)
          } else {
            composer.i0()
          }
          L.d_2.U(composer, setMeasurePolicy, cardRowPolicy)
          L.d_2.U(composer, setLocals, cardRowLocals)
          if (composer.O || composer.K() != cardRowKeyHash) {
            C.j_2.t(cardRowKeyHash, composer, cardRowKeyHash, setKeyHash)
          }
          L.d_2.U(composer, setModifier, cardRowMaterialized)
          val cardSelected = paymentMethod == PaymentMethod.CARD_QR
          composer.V(-1561142372)
          val cardRadioChanged = composer.f(onSelected)
          var cardRadioClick = composer.K()
          if (cardRadioChanged || cardRadioClick === emptyGroup) {
            cardRadioClick = CheckoutSelectAction(onSelected, 3)
            composer.f0(cardRadioClick)
          }
          val onCardRadioClick = cardRadioClick as () -> Unit
          composer.p(false)
          I.t2_2.a(cardSelected, onCardRadioClick, null, false, null, composer, 0)
          r.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
          a4.b(
            "По карте или QR при получении", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
            null, composer, 6, 0, 131070,
          )
          composer.p(true)
          // Closes the group opened by composer.V(2132341924), after both rows have been closed
          // with composer.p(true).
          composer.p(false)
        }
      }
      1 -> {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as L.p_2
        val changed = (p4 as Number).toInt()
        // deliveryType is compared only with the literals "delivery" and "pickup". Any other
        // value, including null, leaves both buttons in the colour-scheme colour.
        val deliveryType = extra as String?
        val onSelected = onSelect as (Any?) -> Unit
        val flags = if ((changed and 6) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed
        val dirty = if ((changed and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags
        if ((dirty and 0x93) == 146 && composer.B()) {
          composer.P()
        } else {
          (items as List<*>)[index] as Unit
          composer.V(2133760608)
          a4.b(
            "Способ получения", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
            (composer.k(j4.a) as i4).h, composer, 6, 0, 65534,
          )
          val spacing = 8f
          val rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0f, spacing, 0f, 0f, 13)
          val rowPolicy = r.S_2.a(r.j_2.g(spacing), X.b_2.m, composer, 6)
          val rowKeyHash = composer.P
          val rowLocals = composer.m()
          val rowMaterialized = X.a_2.c(composer, rowModifier)
          val nodeFactory = w0.j_2.b
          composer.Z()
          if (composer.O) {
            composer.l(nodeFactory)
          } else {
            composer.i0()
          }
          L.d_2.U(composer, w0.j_2.f, rowPolicy)
          L.d_2.U(composer, w0.j_2.e, rowLocals)
          val setKeyHash = w0.j_2.g
          if (composer.O || composer.K() != rowKeyHash) {
            C.j_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
          }
          L.d_2.U(composer, w0.j_2.d, rowMaterialized)
          val selectedColor = e0.N_2.d(4289058471L)

          composer.V(-1561122568)
          val deliveryChanged = composer.f(onSelected)
          var deliveryClick = composer.K()
          if (deliveryChanged || deliveryClick === emptyGroup) {
            // The delivery and pickup buttons use CheckoutSelectAction numbers 4 and 5 over the
            // same onSelected, each cached on its own.
            deliveryClick = CheckoutSelectAction(onSelected, 4)
            composer.f0(deliveryClick)
          }
          val onDeliveryClick = deliveryClick as () -> Unit
          composer.p(false)
          val contentPadding = I.C_2.a
          composer.V(-1561117692)
          // For example, deliveryType "pickup" gives the delivery button the .r colour of the
          // I.j0_2 read through I.l0_2.a, and the pickup button selectedColor. With "delivery" it
          // is the reverse.
          val deliveryColor = if (deliveryType == "delivery") selectedColor else (composer.k(I.l0_2.a) as I.j0_2).r
          composer.p(false)
          val colorSchemeLocal = I.l0_2.a
          I.g1_2.g(
            onDeliveryClick, null, false, null,
            I.C_2.b(deliveryColor, (composer.k(colorSchemeLocal) as I.j0_2).q, composer),
            null, null, CheckoutComposables.deliveryButtonContent, composer, 805306368,
          )

          composer.V(-1561107114)
          val pickupChanged = composer.f(onSelected)
          var pickupClick = composer.K()
          if (pickupChanged || pickupClick === emptyGroup) {
            pickupClick = CheckoutSelectAction(onSelected, 5)
            composer.f0(pickupClick)
          }
          val onPickupClick = pickupClick as () -> Unit
          composer.p(false)
          composer.V(-1561102302)
          // This negated test is equivalent to choosing selectedColor exactly when deliveryType ==
          // "pickup", mirroring the delivery button.
          val pickupColor = if (deliveryType != "pickup") (composer.k(colorSchemeLocal) as I.j0_2).r else selectedColor
          composer.p(false)
          I.g1_2.g(
            onPickupClick, null, false, null,
            I.C_2.b(pickupColor, (composer.k(colorSchemeLocal) as I.j0_2).q, composer),
            null, null, CheckoutComposables.pickupButtonContent, composer, 805306368,
          )
          composer.p(true)
          composer.p(false)
        }
      }
      2 -> {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as L.p_2
        val changed = (p4 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed
        val dirty = if ((changed and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags
        if ((dirty and 0x93) == 146 && composer.B()) {
          composer.P()
        } else {
          (items as List<*>)[index] as Unit
          composer.V(2135155794)
          r.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
          a4.b(
            "Адрес доставки", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
            (composer.k(j4.a) as i4).h, composer, 6, 0, 65534,
          )
          r.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
          // In this kind, onSelect carries the address text. If it is null, the add-address button
          // is shown; otherwise the text is shown in a row followed by a change-address button.
          // Both buttons call extra.
          if ((onSelect as String?) == null) {
            composer.V(2135341049)
            I.g1_2.b(
              extra as () -> Unit, androidx.compose.foundation.layout.c_2.a, false, null, null, null,
              null, null, CheckoutComposables.addAddressButtonContent, composer, 805306416, 508,
            )
            composer.p(false)
          } else {
            composer.V(2135534427)
            val centerVertically = X.b_2.n
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val rowPolicy = r.S_2.a(r.j_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = X.a_2.c(composer, fillMaxWidth)
            val nodeFactory = w0.j_2.b
            composer.Z()
            if (composer.O) {
              composer.l(nodeFactory)
            } else {
              composer.i0()
            }
            L.d_2.U(composer, w0.j_2.f, rowPolicy)
            L.d_2.U(composer, w0.j_2.e, rowLocals)
            val setKeyHash = w0.j_2.g
            if (composer.O || composer.K() != rowKeyHash) {
              C.j_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            L.d_2.U(composer, w0.j_2.d, rowMaterialized)
            // The String cast holds here because the null case took the other path.
            a4.b(
              onSelect as String, r.U_2.a(r.U_2.a, modifier), 0L, 0L, null, 0L, 0L, 0, false, 2, 0,
              null, composer, 0, 3072, 122876,
            )
            I.g1_2.m(
              extra as () -> Unit, null, false, null, null, null,
              CheckoutComposables.changeAddressButtonContent, composer, 805306368, 510,
            )
            composer.p(true)
            composer.p(false)
          }
          composer.p(false)
        }
      }
      3 -> {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as L.p_2
        val changed = (p4 as Number).toInt()
        val address = extra as AddressItem
        val onSave = onSelect as (AddressItem) -> Unit
        val flags = if ((changed and 6) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed
        val dirty = if ((changed and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags
        if ((dirty and 0x93) == 146 && composer.B()) {
          composer.P()
        } else {
          (items as List<*>)[index] as Unit
          composer.V(-254591695)
          composer.V(1515808985)
          // saveClick is rebuilt when composer.f(onSave) or composer.h(address) returns true;
          // otherwise the stored lambda is reused.
          val saveChanged = composer.f(onSave) or composer.h(address)
          var saveClick = composer.K()
          if (saveChanged || saveClick === emptyGroup) {
            saveClick = D3.k_2(onSave, address)
            composer.f0(saveClick)
          }
          val onSaveClick = saveClick as () -> Unit
          composer.p(false)
          I.g1_2.b(
            onSaveClick,
            androidx.compose.foundation.layout.c_2.e(
              androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.a, 0f, 8f, 0f, 0f, 13,
              ),
              48f,
            ),
            false, null, null, null, null, null, CheckoutComposables.saveAddressButtonContent, composer,
            805306416, 508,
          )
          composer.p(false)
        }
      }
      4 -> {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as L.p_2
        val changed = (p4 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed
        val dirty = if ((changed and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags
        if ((dirty and 0x93) == 146 && composer.B()) {
          composer.P()
        } else {
          // The element at index is the card's data here: it must be an AddressItem or the cast
          // throws. onSelect and extra become the two AddressItem callbacks passed to ItemCard.
          val address = (items as List<*>)[index] as AddressItem
          composer.V(-34387293)
          ItemCard(
            address,
            onSelect as (AddressItem) -> Unit,
            extra as (AddressItem) -> Unit,
            composer,
            0,
          )
          composer.p(false)
        }
      }
      else -> {
        // Here p1 is an AnimatedContentScope and p2 the target NavBackStackEntry, which may be
        // null.
        val transitionScope = p1 as AnimatedContentScope
        var backStackEntry = p2 as NavBackStackEntry?
        val composer = p3 as L.p_2
        (p4 as Number).toInt()
        // When the L.a0_2 value is true, p2 is used directly with no lookup. When it is false, the
        // entry must also be found among the visible entries.
        if (!((onSelect as L.a0_2<*>).value as Boolean)) {
          // Use the last visible entry equal to the target one, or none
          val visibleEntries = (extra as State<*>).value as List<*>
          var match: Any? = null
          // The backward walk breaks at the first equal entry, so it picks the last match. For
          // example, with visible [A, B, C] and a target equal to A, it checks C, then B, then
          // takes A. An empty list or no match leaves null.
          val iterator = visibleEntries.listIterator(visibleEntries.size)
          while (iterator.hasPrevious()) {
            val candidate = iterator.previous()
            if (backStackEntry == candidate as NavBackStackEntry?) {
              match = candidate
              break
            }
          }
          backStackEntry = match as NavBackStackEntry?
        }
        // A null entry, whether from p2 or from a failed lookup, renders nothing. Otherwise
        // t2.a_2.a receives the entry, items as the SaveableStateHolder, and the result of T.b_2.c
        // over I.I_2(25, entry, transitionScope).
        if (backStackEntry != null) {
          t2.a_2.a(
            backStackEntry,
            items as SaveableStateHolder,
            T.b_2.c(-1263531443, I.I_2(25, backStackEntry, transitionScope), composer),
            composer,
            384,
          )
        }
      }
    }
    // All branches end here, so the Any result is always Unit.
    return Unit
  }
}
