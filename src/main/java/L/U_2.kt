// Borrowed name L.U_2: holder of structuralEqualityPolicy() (field i).
package L

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object U_2 {
    /**
     * Writing a value that equals() the current one does not count as a change.
     */
    @JvmField val i: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
