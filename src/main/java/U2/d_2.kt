// U2.d_2 = kotlin.coroutines.Continuation
package U2

typealias d_2 = kotlin.coroutines.Continuation<Any?>
