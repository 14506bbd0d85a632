/*
 * Runs a drag delta as a user-input-priority mutation of the holder's slider model.
 */
package app.slider

import androidx.compose.foundation.MutatePriority

suspend fun sliderDragJob(viewModel: SliderHolder, delta: Float) {
    viewModel.model.channel.mutate(MutatePriority.UserInput) {
        sliderIncrementJob(viewModel.model, delta)
    }
}
