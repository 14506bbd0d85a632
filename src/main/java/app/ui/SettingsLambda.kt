/*
 * A single Function1 whose behavior is fixed by which of three constructors built it; each
 * constructor sets kind and fills only its own group of fields, leaving the others null. invoke
 * branches on kind, force-unwraps that branch's fields, and interprets the argument accordingly: a
 * Boolean for the theme toggle, a CatalogDeepLink for the catalog branch, and nothing for the
 * lifecycle branch. The theme and catalog branches return Unit, while the lifecycle branch returns
 * a LifecycleEffectResult.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import app.session.ThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback shared by several screens; [kind] selects what [invoke] does.
 */
internal class SettingsLambda : Function1<Any?, Any> {
    /**
     * Only 0, 1 or 2 is ever assigned, one per constructor; invoke sends any value other than 0 or
     * 1 to the catalog branch.
     */
    private val kind: Int
    private var scope: CoroutineScope? = null
    private var key: String? = null
    private var context: Context? = null
    private var state: MutableState<Boolean>? = null

    // kind 0: (scope, key, context, state) — theme toggle
    constructor(scope: CoroutineScope, key: String, context: Context, state: MutableState<Boolean>) {
        this.kind = 0
        this.scope = scope
        this.key = key
        this.context = context
        this.state = state
    }
    private var owner: LifecycleOwner? = null
    private var effectScope: CoroutineScope? = null
    private var effectContext: Context? = null
    private var snapshotList: SnapshotStateList<*>? = null

    // kind 1: (owner, effectScope, effectContext, snapshotList) — DisposableEffect lifecycle observer
    constructor(owner: LifecycleOwner, effectScope: CoroutineScope, effectContext: Context, snapshotList: SnapshotStateList<*>) {
        this.kind = 1
        this.owner = owner
        this.effectScope = effectScope
        this.effectContext = effectContext
        this.snapshotList = snapshotList
    }
    private var packState: MutableState<CatalogDeepLink?>? = null
    private var tabState: MutableState<OrderTab>? = null
    private var panelState: MutableState<Boolean>? = null
    private var dialogState: MutableState<Boolean>? = null

    // kind 2: (packState, tabState, panelState, dialogState) — opens a catalog link
    constructor(packState: MutableState<CatalogDeepLink?>, tabState: MutableState<OrderTab>, panelState: MutableState<Boolean>, dialogState: MutableState<Boolean>) {
        this.kind = 2
        this.packState = packState
        this.tabState = tabState
        this.panelState = panelState
        this.dialogState = dialogState
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // These unwraps succeed because the kind 0 constructor assigns all four fields
                // from non-null parameters.
                val scope = scope!!
                val key = key!!
                val context = context!!
                val state = state!!
                // Any argument that is not a Boolean makes this cast throw ClassCastException.
                val v = p1 as Boolean
                state.value = v
                // true selects DARK and false selects LIGHT.
                val mode = if (v) ThemeMode.DARK else ThemeMode.LIGHT
                // The store update is launched asynchronously, so the preference write below does
                // not wait for it.
                scope.launch {
                    InitStoreAction(context, mode)(this)
                }
                // Persist the theme per user, keyed by the digits of [key]
                if (!key.isBlank()) {
                    if (!key.isBlank())
                        // Only the digits of key form the preference name, so "+1 555-0100" is
                        // stored as "theme_15550100"; apply() commits the edit in the background.
                        context.getSharedPreferences("user_theme", Context.MODE_PRIVATE)
                            .edit().putString("theme_${key.filter { it.isDigit() }}", mode.name).apply()
                }
                return Unit
            }
            1 -> {
                val owner = owner!!
                val effectScope = effectScope!!
                val effectContext = effectContext!!
                val snapshotList = snapshotList!!
                // A new observer is created and registered on every invoke of this branch.
                val observer = StartLifecycleObserver(effectScope, effectContext, snapshotList)
                owner.lifecycle.addObserver(observer)
                // The returned object carries both the owner and the observer that was just added.
                return LifecycleEffectResult(0, owner, observer)
            }
            else -> {
                val packState = packState!!
                val tabState = tabState!!
                val panelState = panelState!!
                val dialogState = dialogState!!
                // A non-CatalogDeepLink argument makes this cast throw.
                val pack = p1 as CatalogDeepLink
                packState.value = pack
                // Storing the link and switching to the catalog tab happen before the panel and
                // dialog are closed through the AccountScreens helpers.
                tabState.value = OrderTab.CATALOG
                AccountScreens.setPanelOpen(panelState, false)
                AccountScreens.setDialogOpen(dialogState, false)
                return Unit
            }
        }
    }
}
