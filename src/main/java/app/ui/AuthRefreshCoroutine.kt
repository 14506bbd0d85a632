package app.ui

import com.example.petstoreapp2.api.Api

suspend fun AuthRefreshCoroutine(refreshToken: String): Api.RefreshResult {
    // Any exception becomes RefreshResult(false), so callers always get a result.
    return try {
        Api.authRefresh(refreshToken)
    } catch (e: Throwable) {
        Api.RefreshResult(false)
    }
}
