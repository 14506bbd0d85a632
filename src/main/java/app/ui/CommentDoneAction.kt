package app.ui

import androidx.compose.runtime.MutableState

/** The keyboard's Done in the comment editor: the draft becomes the comment and the editor closes. */
class CommentDoneAction(
    private val draft: MutableState<*>,
    private val comment: MutableState<*>,
    private val editing: MutableState<*>
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        (comment as MutableState<Any?>).value = (draft.value as String).trim()
        (editing as MutableState<Any?>).value = false
    }
}
