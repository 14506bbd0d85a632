/*
 * Hosts the Compose UI and routes a "screen" extra from launching intents into navigation state.
 * The intent that creates the activity writes it to DeepLinkState.screen. A later intent delivered
 * to the running activity writes pendingScreen instead, and its snapshot-backed value recomposes
 * any screens that read it. In onCreate the activity also fetches the Firebase messaging token
 * and, on success, passes it to an AppEventHandler.
 */
package com.example.petstoreapp2

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.google.firebase.messaging.FirebaseMessaging

import navigation.DeepLinkState

import app.ui.AppContent
import app.ui.AppEventHandler

class MainActivity : ComponentActivity() {

    companion object {
        /**
         * Snapshot state, so a write from onNewIntent recomposes the screens that read it.
         */
        private val screenState = androidx.compose.runtime.mutableStateOf<String?>(null)
        var pendingScreen: String?
            get() = screenState.value
            set(value) { screenState.value = value }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppContent(activity = this) }

        // Extras without a "screen" key still store null here.
        intent?.extras?.let { DeepLinkState.screen = it.getString("screen") }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { if (it.isSuccessful) AppEventHandler(0, this)(it.result) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val screen = intent.getStringExtra("screen")
        pendingScreen = screen
    }
}
