/*
 * Holds reusable composable content lambdas for buttons and lazy lists, kept as top-level values
 * so any screen can pass them straight into a slot parameter. Values with a RowScope receiver fit
 * slots such as a Material 3 button's content, which lays its children out in a Row. Values with a
 * LazyItemScope receiver are meant for item blocks of a LazyColumn or LazyRow. The lambdas keep no
 * state.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ClearAll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Text-only label. The RowScope receiver lets it be passed directly as a button's content lambda.
 */
val BACK_TEXT: @Composable RowScope.() -> Unit = { Text(text = "Назад") }

val RESET_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "Сбросить") }

val READY_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "Готово") }

val FILTERS_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "Фильтры") }

val ADD_TO_CART: @Composable RowScope.() -> Unit = { Text(text = "В корзину") }

val ORDER_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "Заказ") }

/**
 * Fixed 12 dp vertical gap between list items. It sets only a height, so in a horizontal list it
 * adds no width.
 */
val SPACER_ITEM: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(12.dp))
}

val BACK_TO_SECTIONS: @Composable RowScope.() -> Unit = { Text(text = "Назад к разделам") }

/**
 * The theme's colors and typography are read each time this composes, so the text follows the
 * calling screen's theme. The padding is horizontal only, so vertical spacing must come from
 * neighbouring items such as SPACER_ITEM.
 */
val DETAILS_SOON_ITEM: @Composable LazyItemScope.() -> Unit = {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    Text(
        text = "Подробная карточка скоро появится.",
        color = colors.onSurfaceVariant,
        style = typography.bodyMedium,
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}

/**
 * The plus sign is plain text, so its size follows the button's text style rather than an icon
 * size.
 */
val INCREASE_BUTTON: @Composable RowScope.() -> Unit = {
    Text(text = "+")
}

val OK_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "ОК") }

val LOGIN_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "Войти") }

val DECREASE_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "-") }

val ADD_ADDRESS_BUTTON: @Composable RowScope.() -> Unit = {
    Text(text = "Добавить адрес")
}

val EDIT_BUTTON: @Composable RowScope.() -> Unit = {
    Text(text = "Изменить")
}

val PICKUP_BUTTON: @Composable RowScope.() -> Unit = {
    Text(text = "Самовывоз")
}

val DELIVERY_BUTTON: @Composable RowScope.() -> Unit = {
    Text(text = "Доставка")
}

/**
 * Icon and text sit side by side in the button's row, with an 8 dp Spacer between them. A null
 * contentDescription leaves the text as the only label read by accessibility services.
 */
val CLEAR_CART_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.ClearAll,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = "Очистить корзину")
}

val PURCHASE_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "Потратить") }

val CANCEL_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "Отменить") }

val UPDATE_BUTTON: @Composable RowScope.() -> Unit = { Text(text = "Обновить") }

/**
 * Same label as BACK_TEXT but a separate value, so editing one leaves buttons using the other
 * unchanged.
 */
val BACK_TEXT_THIRD: @Composable RowScope.() -> Unit = { Text(text = "Назад") }

val BACK_TEXT_SECOND: @Composable RowScope.() -> Unit = { Text(text = "Назад") }

val INCREASE_OUTLINED: @Composable RowScope.() -> Unit = { Text(text = "+") }

val DECREASE_OUTLINED: @Composable RowScope.() -> Unit = { Text(text = "-") }

val ORDER_OUTLINED: @Composable RowScope.() -> Unit = { Text(text = "Заказ") }

val SEND_CODE_AGAIN: @Composable RowScope.() -> Unit = { Text(text = "Отправить код ещё раз") }

val BACK_TEXT_ALT: @Composable RowScope.() -> Unit = { Text(text = "Назад") }

val REPEAT_ORDER_FILLED: @Composable RowScope.() -> Unit = { Text(text = "Повторить заказ") }

/**
 * Same label as REPEAT_ORDER_FILLED. The lambda sets no style itself; the button composable it is
 * passed to decides filled or outlined.
 */
val REPEAT_ORDER_OUTLINED: @Composable RowScope.() -> Unit = { Text(text = "Повторить заказ") }
