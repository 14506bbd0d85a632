// Group B2 borrowed members called from ui.dragdrop: DragAndDropEvent.e = its android DragEvent.
package ui.dragdrop

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

val DragAndDropEvent.e: DragEvent get() = toAndroidDragEvent()
