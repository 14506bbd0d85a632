// X.q_2: androidx.compose.ui.Modifier.
package X

typealias q_2 = androidx.compose.ui.Modifier
