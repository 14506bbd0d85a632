// material.ColorPalette = material3 ColorScheme; Java reads its background through backgroundColor(scheme).
package material

import androidx.compose.material3.ColorScheme

object ColorPalette {
    /**
     * Returns the packed Color.value bits as a Long; Color(x.toULong()) gives back the same
     * background colour.
     */
    @JvmStatic
    fun backgroundColor(scheme: ColorScheme): Long = scheme.background.value.toLong()
}
