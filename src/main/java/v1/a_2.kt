// Borrowed name v1.a_2: androidx.lifecycle.compose.LocalLifecycleOwnerKt (a = LocalLifecycleOwner).
package v1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object a_2 {
    @JvmField val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
