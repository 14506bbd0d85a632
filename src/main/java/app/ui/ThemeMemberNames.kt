// material3 ColorScheme (I.j0_2, colours as Color.value longs) and Typography (I.i4) fields under the names app.ui reads them by.
package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * Each getter returns the packed Color.value bits as a Long; Color(x.toULong()) restores the same
 * colour, because only the bits are reinterpreted.
 */
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.t: Long get() = surfaceTint.value.toLong()

/**
 * These return the theme's own TextStyle objects unchanged, so a custom Typography's styles come
 * through as set.
 */
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
