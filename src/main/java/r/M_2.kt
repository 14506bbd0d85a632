// r.M_2: androidx.compose.foundation.layout.PaddingValues.
package r

typealias M_2 = androidx.compose.foundation.layout.PaddingValues
