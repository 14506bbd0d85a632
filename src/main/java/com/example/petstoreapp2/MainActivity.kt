package com.example.petstoreapp2

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.google.firebase.messaging.FirebaseMessaging

import navigation.DeepLinkState

import ui.AppContent

class MainActivity : ComponentActivity() {

    companion object {
        /**
         * Volatile, so a write from onNewIntent is visible to reads on any thread.
         */
        @Volatile var pendingScreen: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppContent(activity = this) }

        // On creation the screen extra goes to DeepLinkState; later intents set pendingScreen
        // instead.
        intent?.extras?.let { DeepLinkState.screen = it.getString("screen") }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val screen = intent.getStringExtra("screen")
        pendingScreen = screen
    }
}
