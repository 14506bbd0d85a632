// Borrowed name V.t_2: androidx.compose.runtime.snapshots.SnapshotStateList.
package V

typealias t_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
