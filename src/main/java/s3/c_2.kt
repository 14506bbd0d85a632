// s3.c_2 = kotlinx.coroutines.internal.ContextScope, named by its public type CoroutineScope
package s3

typealias c_2 = kotlinx.coroutines.CoroutineScope
