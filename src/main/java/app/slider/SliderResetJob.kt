/*
 * Moves the model's flow back to zero through its animateTo call.
 */
package app.slider

suspend fun sliderResetJob(viewModel: SliderViewModel) = viewModel.flow.animateTo(0f)
