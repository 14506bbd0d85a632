package app.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex

/** A slider's value and the mutex that orders its drags. */
class SliderViewModel(
    val channel: MutatorMutex = MutatorMutex(),
    val flow: Animatable<Float, AnimationVector1D> = Animatable(0f)
)

/** Holds the slider's model for the drag job. */
class SliderHolder(val model: SliderViewModel)
