// r.w_2: androidx.compose.foundation.layout.ColumnScope.
package r

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
