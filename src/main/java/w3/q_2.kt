// w3.q_2: OkHttp MediaType statics; c = its TYPE_SUBTYPE pattern.
package w3

import java.util.regex.Pattern
import okhttp3.MediaType

object q_2 {
    /**
     * Read by reflection once, when q_2 loads; if the field is missing, q_2 fails to initialise.
     */
    @JvmField
    val c: Pattern = MediaType::class.java.getDeclaredField("TYPE_SUBTYPE").apply { isAccessible = true }.get(null) as Pattern
}
