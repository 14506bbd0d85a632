/*
 * Picks one button label by a numeric index. The companion holds twenty-five shared instances, one
 * for each index from 0 to 24. Each time c() runs, it branches on index and passes that label, the
 * composer and a fixed set of extra arguments to a4.b. Several indices share a label, so different
 * instances can make the same call. A change check runs before the branch, and the method returns
 * Q2.q_2.a on both paths.
 */
package app.ui

import I.a4
import androidx.compose.ui.text.font.FontWeight

/**
 * Содержимое кнопок: [index] выбирает надпись, которая рисуется внутри кнопки.
 */
class ActionButtonContent(
    @JvmField val index: Int,
) : d3.f_2 {
    /**
     * Each constant differs from the others only in its index, which picks its branch in c(). An
     * index outside 0–23, including 24 and any value built by hand, falls to the else branch.
     */
    companion object {
        /**
         * Indices 0, 7, 9 and 11 (cancelTextButtonA–D) all produce the same "Отмена" call. The
         * letter suffix only keeps the instances apart.
         */
        @JvmField val cancelTextButtonA: ActionButtonContent = ActionButtonContent(0)
        /**
         * Indices 1, 8, 10 and 12 (editOutlinedButtonA–D) all produce the same "Изменить" call.
         */
        @JvmField val editOutlinedButtonA: ActionButtonContent = ActionButtonContent(1)
        @JvmField val orderButton: ActionButtonContent = ActionButtonContent(2)
        @JvmField val minusOutlinedButton: ActionButtonContent = ActionButtonContent(3)
        @JvmField val plusOutlinedButton: ActionButtonContent = ActionButtonContent(4)
        @JvmField val addAddressButton: ActionButtonContent = ActionButtonContent(5)
        @JvmField val addAddressOutlinedButton: ActionButtonContent = ActionButtonContent(6)
        @JvmField val cancelTextButtonB: ActionButtonContent = ActionButtonContent(7)
        @JvmField val editOutlinedButtonB: ActionButtonContent = ActionButtonContent(8)
        @JvmField val cancelTextButtonC: ActionButtonContent = ActionButtonContent(9)
        @JvmField val editOutlinedButtonC: ActionButtonContent = ActionButtonContent(10)
        @JvmField val cancelTextButtonD: ActionButtonContent = ActionButtonContent(11)
        @JvmField val editOutlinedButtonD: ActionButtonContent = ActionButtonContent(12)
        @JvmField val getCardOutlinedButtonA: ActionButtonContent = ActionButtonContent(13)
        @JvmField val getCardOutlinedButtonB: ActionButtonContent = ActionButtonContent(14)
        @JvmField val getCardButton: ActionButtonContent = ActionButtonContent(15)
        @JvmField val registerButton: ActionButtonContent = ActionButtonContent(16)
        @JvmField val addCardOutlinedButton: ActionButtonContent = ActionButtonContent(17)
        @JvmField val manageAddressesOutlinedButton: ActionButtonContent = ActionButtonContent(18)
        @JvmField val writeToSupportButton: ActionButtonContent = ActionButtonContent(19)
        @JvmField val callOutlinedButton: ActionButtonContent = ActionButtonContent(20)
        @JvmField val exitButton: ActionButtonContent = ActionButtonContent(21)
        @JvmField val cancelOrderButton: ActionButtonContent = ActionButtonContent(22)
        @JvmField val confirmCancelTextButton: ActionButtonContent = ActionButtonContent(23)
        @JvmField val declineTextButton: ActionButtonContent = ActionButtonContent(24)
    }

    /**
     * row is never read. composer and changed are cast without a check, so a composer of another
     * type, or a changed that is not a Number, throws ClassCastException before any label is
     * passed.
     */
    override fun c(row: Any?, composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as L.p_2
        val changedFlags = (changed as Number).toInt()
        // Если группа не изменилась и композиция её пропускает, текст не перерисовывается
        if ((changedFlags and 0x11) == 16 && currentComposer.B()) {
            // On the skip path, P() is called instead of a4.b, so no label call happens. The
            // method still reaches the same return.
            currentComposer.P()
        } else {
            // The index is read on every call that is not skipped. Only its value decides the
            // label, and no other field takes part.
            when (index) {
                0 -> {
                    a4.b("Отмена", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                1 -> {
                    a4.b("Изменить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                // Only this branch passes non-default arguments: E3.l_2.z(16) and FontWeight.Bold.
                // It also passes the flag words 199686 and 131030 instead of the 6 and 131070 that
                // the other branches use. Changing those extra arguments without changing the
                // flags, or the other way round, makes the call inconsistent with the other
                // branches.
                2 -> {
                    a4.b(
                        "Заказать", null, 0L, E3.l_2.z(16), FontWeight.Bold, 0L,
                        0L, 0, false, 0, 0, null, currentComposer, 199686, 0, 131030,
                    )
                }
                3 -> {
                    a4.b("-", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                4 -> {
                    a4.b("+", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                // Indices 5 and 6 pass the identical "Добавить адрес" call. Only the instance
                // differs.
                5 -> {
                    a4.b("Добавить адрес", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                6 -> {
                    a4.b("Добавить адрес", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                7 -> {
                    a4.b("Отмена", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                8 -> {
                    a4.b("Изменить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                9 -> {
                    a4.b("Отмена", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                10 -> {
                    a4.b("Изменить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                11 -> {
                    a4.b("Отмена", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                12 -> {
                    a4.b("Изменить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                // Indices 13 and 14 pass the identical "Получить карту" call. Index 15 uses the
                // shorter "Получить".
                13 -> {
                    a4.b("Получить карту", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                14 -> {
                    a4.b("Получить карту", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                15 -> {
                    a4.b("Получить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                16 -> {
                    a4.b(
                        "Зарегистрироваться (заглушка)",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070,
                    )
                }
                17 -> {
                    a4.b("Добавить карту", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                18 -> {
                    a4.b(
                        "Управлять адресами",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070,
                    )
                }
                19 -> {
                    a4.b(
                        "Написать в поддержку (Telegram)",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070,
                    )
                }
                20 -> {
                    a4.b(
                        "Позвонить: +7 000 000-00-00", null, 0L, 0L,
                        null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070,
                    )
                }
                21 -> {
                    a4.b("Выйти", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                22 -> {
                    a4.b("Отменить заказ", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                23 -> {
                    a4.b("Да, отменить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
                else -> {
                    // Index 24 (declineTextButton) has no branch of its own and lands here. So
                    // does any unlisted index, which means an out-of-range value silently gets
                    // "Нет" and raises no error.
                    a4.b("Нет", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131070)
                }
            }
        }
        // Returns the same Q2.q_2.a object whatever the branch or skip path, so callers cannot
        // tell which label was used.
        return Q2.q_2.a
    }
}
