// Borrowed name e1.o_2: androidx.core.view.ViewCompat (a(view, cb) = setWindowInsetsAnimationCallback; field a = R8's class-init read, no value).
package e1

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object o_2 {
    @JvmField val a: Int = 0
    @JvmStatic fun a(view: View, callback: WindowInsetsAnimationCompat.Callback?) = ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
