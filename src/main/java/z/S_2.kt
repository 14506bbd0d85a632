// z.S_2: androidx.compose.foundation.text.KeyboardActionScope.
package z

typealias S_2 = androidx.compose.foundation.text.KeyboardActionScope
