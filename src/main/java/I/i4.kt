// I.i4 = material3 Typography (its fields h, k, l: ThemeMemberNames.kt in the caller's package).
package I

/**
 * An alias only, so any material3 Typography can be passed where i4 is expected.
 */
typealias i4 = androidx.compose.material3.Typography
