/*
 * Turns a lambda into a Task completion listener that passes every finished task, whether it
 * succeeded or failed, to block.
 */
package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** A Task listener that hands the finished task to [block]. */
class FunctionListener<T>(private val kind: Int, private val block: (Task<T>) -> Unit) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) = block(task)
}
