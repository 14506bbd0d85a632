package app.ui

import com.example.petstoreapp2.MainActivity

// Switches to the orders tab when the activity was asked to show it
suspend fun resetTabEffect(
    mainTab: L.a0_2<MainTab>,
    profileSection: L.a0_2<ProfileSection>
) {
    // Only "orders" is handled; null or any other value leaves both states and pendingScreen
    // unchanged.
    when (MainActivity.pendingScreen) {
        "orders" -> {
            val cacheInitialized = AccountScreens.cacheInitialized
            mainTab.value = MainTab.ORDERS
            profileSection.value = ProfileSection.PROFILE
            // Clearing pendingScreen means a later run of this effect leaves the tabs alone.
            MainActivity.pendingScreen = null
        }
    }
}
