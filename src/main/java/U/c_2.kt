// Borrowed name U.c_2: androidx.compose.runtime.saveable.SaveableStateHolder.
package U

typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
