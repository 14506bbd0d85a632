// Borrowed name e1.j_2: androidx.core.view.ViewCompat (b = setOnApplyWindowInsetsListener).
package e1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object j_2 {
    @JvmStatic fun b(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
