package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The verify button's label: "Подтвердить", or "Проверка..." while the request runs. */
@Composable
fun RowScope.VerifyButtonContent(loadingState: MutableState<Boolean>) =
    with(ButtonLabelRenderer(loadingState, 6)) { Render() }
