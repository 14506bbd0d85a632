// IndexedValue members under the names app.ui calls them by: a (index), b (value)
package app.ui

val IndexedValue<*>.a: Int get() = index
val IndexedValue<*>.b: Any? get() = value
