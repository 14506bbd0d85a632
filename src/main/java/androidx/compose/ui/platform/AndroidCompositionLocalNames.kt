// Borrowed members of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, for Kotlin (which cannot name that file class): b = LocalContext, f = LocalView.
package androidx.compose.ui.platform

typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalNames

object AndroidCompositionLocalNames {
    /**
     * These are the CompositionLocal keys, not their values: reading b.current inside a
     * composition gives the Context.
     */
    @JvmField val b = LocalContext
    @JvmField val f = LocalView
}
