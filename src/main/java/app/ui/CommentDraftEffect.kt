package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** When the comment editor opens, the draft starts from the comment as it stands. */
class CommentDraftEffect(
    private val comment: MutableState<*>,
    private val draft: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (draft as MutableState<Any?>).value = comment.value
    }
}
