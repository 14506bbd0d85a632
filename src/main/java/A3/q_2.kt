// A3.q_2: compose-ui DragAndDropEvent (as ui/dragdrop uses it; AppContentLambda's A3.q_2 = datastore PreferenceDataStore, see notes)
package A3

typealias q_2 = androidx.compose.ui.draganddrop.DragAndDropEvent
