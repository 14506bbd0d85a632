// Borrowed member names of group B1 used in app.ui: IndexedValue a (index), b (value)
package app.ui

val IndexedValue<*>.a: Int get() = index
val IndexedValue<*>.b: Any? get() = value
