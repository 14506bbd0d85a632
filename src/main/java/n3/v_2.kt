// n3.v_2 = kotlinx.coroutines.CoroutineScope
package n3

typealias v_2 = kotlinx.coroutines.CoroutineScope
