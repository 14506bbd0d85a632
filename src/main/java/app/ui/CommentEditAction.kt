package app.ui

import androidx.compose.runtime.MutableState

/**
 * The comment editor's buttons. Mode 0 (draft, comment, editing): save the draft as the comment.
 * Mode 1 (editing, comment, draft): cancel, the draft goes back to the comment. Both close the editor.
 */
class CommentEditAction(
    private val first: MutableState<*>,
    private val comment: MutableState<*>,
    private val third: MutableState<*>,
    private val mode: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (mode == 0) {
            CommentDoneAction(first, comment, third).invoke(null)
        } else {
            (third as MutableState<Any?>).value = comment.value
            (first as MutableState<Any?>).value = false
        }
    }
}
