package app.ui

import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.CancellationException

suspend fun AuthRefreshCoroutine(refreshToken: String): Api.RefreshResult {
    // Any exception but cancellation becomes RefreshResult(false), so callers always get a result.
    return try {
        Api.authRefresh(refreshToken)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Api.RefreshResult(false)
    }
}
