/*
 * Fetches a profile by user id and spreads it over Compose states, toggling a loading flag around
 * the call and recording any failure's message.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.example.petstoreapp2.api.ProfileDTO

/**
 * Загрузка профиля пользователя с сервера
 */
suspend fun loadProfile(
    userId: String,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    profileState: MutableState<ProfileDTO?>,
    firstNameState: MutableState<String>,
    birthDateState: MutableState<String>,
    emailState: MutableState<String>
) {
    isLoading.value = true
    errorMessage.value = null
    try {
        val p = com.example.petstoreapp2.api.Api.getProfile(userId)
        profileState.value = p
        // A null profile sets the three text fields to empty strings rather than keeping old
        // values.
        firstNameState.value = p?.firstName ?: ""
        birthDateState.value = p?.birthDate ?: ""
        emailState.value = p?.email ?: ""
    } catch (e: Throwable) {
        errorMessage.value = e.message
    } finally {
        // Loading is cleared on success and failure alike.
        isLoading.value = false
    }
}
