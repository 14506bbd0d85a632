package app.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.session.SessionRepository
import kotlinx.coroutines.CancellationException

/**
 * Периодический опрос статуса доставки.
 * Пока статус == "pending" — повторяем запрос каждые 1.2с.
 * Когда "found" — возвращаем номер заказа, округлённый вниз.
 * Любая ошибка даёт null.
 */
suspend fun pollDeliveryStatus(context: Context): Int? {
    try {
        val phone = SessionRepository.getPhone(context).orEmpty()
        // Without a stored phone no request is made.
        if (phone.isBlank()) return null

        // The lookup is sent once, on the IO dispatcher, before polling begins.
        withContext(Dispatchers.IO) { requestDeliveryLookup(phone) }

        // Time spent in fetches counts toward this limit.
        val deadline = System.currentTimeMillis() + 15_000 // общий таймаут 15с

        while (System.currentTimeMillis() < deadline) {
            val (result, orderNumber) = fetchData(phone)
            when (result) {
                "pending" -> {
                    delay(1200)
                }
                "found" -> {
                    return orderNumber?.let {
                        // For example, 42.0 gives 42 and 41.7 gives 41.
                        if (it % 1.0 == 0.0) it.toInt() else kotlin.math.floor(it).toInt()
                    }
                }
                else -> {
                    // любой другой статус — заказа нет
                    return null
                }
            }
        }
        // Still pending at the deadline gives the same null as no order.
        return null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        return null
    }
}
