// R2.y_2 = kotlin.collections.IndexedValue (a = index, b = value)
package R2

typealias y_2 = IndexedValue<Any?>
