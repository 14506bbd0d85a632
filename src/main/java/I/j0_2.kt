// I.j0_2 = material3 ColorScheme (its fields a, n, p, q, r, t: ThemeMemberNames.kt in the caller's package).
package I

/**
 * An alias only, so any material3 ColorScheme can be passed where j0_2 is expected.
 */
typealias j0_2 = androidx.compose.material3.ColorScheme
