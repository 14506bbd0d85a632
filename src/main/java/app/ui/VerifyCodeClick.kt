/*
 * Click handler for code verification that starts the login job on the host's lifecycle scope.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch

/**
 * The code screen's verify button: marks the request running and runs [VerifyCodeAndLoginJob] on
 * the activity's scope, so the job outlives the code screen it leaves.
 */
class VerifyCodeClick(
    private val loadingState: MutableState<Boolean>,
    private val codeInputState: MutableState<String>,
    private val context: Context,
    private val name: String,
    private val phone: String,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Set before launching, so the button shows its loading label at once; this handler never
        // clears it, and the job receives the same state.
        loadingState.value = true
        (context as LifecycleOwner).lifecycleScope.launch {
            VerifyCodeAndLoginJob(context, name, phone, navController, codeInputState, loadingState).run()
        }
    }
}
