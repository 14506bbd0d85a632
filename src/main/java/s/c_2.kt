// s.c_2: androidx.compose.foundation.lazy.LazyItemScope.
package s

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
