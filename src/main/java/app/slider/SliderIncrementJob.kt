/*
 * Sets the model's flow, through snapTo, to its current value plus delta.
 */
package app.slider

suspend fun sliderIncrementJob(viewModel: SliderViewModel, delta: Float) {
    viewModel.flow.run { snapTo(value + delta) }
}
