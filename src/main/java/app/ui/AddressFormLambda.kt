/*
 * Makes its stored values callable as a three-argument content block taking padding, a composer
 * and a changed bitmask. On each call it either skips, or builds a padded modifier and reuses or
 * rebuilds an AddressFormState from the thirteen stored properties. That state is then passed to
 * E3.l_2.c as the content lambda.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState

class AddressFormLambda(
  val height: Float,
  val selectedIndex: Int,
  val minLength: Int,
  val maxLength: Int,
  val onChange: () -> Unit,
  val onFocus: () -> Unit,
  val onDone: () -> Unit,
  val title: String?,
  val hint: String?,
  val options: List<String>,
  val scrollState: PagerState,
  val enabled: Boolean,
  val isError: Boolean,
) : Function3<PaddingValues, L.p_2, Int, Unit> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    padding: PaddingValues,
    composer: L.p_2,
    changed: Int,
  ) {
    // Bits 2 and 4 of changed are kept when either is already set; otherwise composer.f(padding)
    // adds 4 or 2. For example, changed = 16 with f false gives dirty = 18, and 18 and 0x13 is 18,
    // so the skip test can pass.
    val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
    if ((dirty and 0x13) == 18 && composer.B()) {
      composer.P()
    } else {
      val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding)
      composer.V(-819473197)
      // Infix or does not short-circuit, so all thirteen checks run on every pass, even after one
      // returns true.
      val invalid = composer.c(height) or composer.f(scrollState) or composer.d(selectedIndex) or
        composer.h(options) or composer.f(title) or composer.d(minLength) or composer.d(maxLength) or
        composer.g(enabled) or composer.f(onChange) or composer.f(onFocus) or composer.f(onDone) or
        composer.g(isError) or composer.f(hint)
      var state = composer.K()
      if (invalid || state === L.l_2.a) {
        state = AddressFormState(
          height,
          selectedIndex,
          maxLength,
          minLength,
          onChange,
          onFocus,
          onDone,
          hint,
          title,
          options,
          scrollState,
          enabled,
          isError,
        )
        composer.f0(state)
      }
      val content = state as (Any?) -> Unit
      composer.p(false)
      E3.l_2.c(0, 254, composer, null, modifier, content, null, null, null, null, false)
    }
  }
}
