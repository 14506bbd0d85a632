/*
 * Robolectric test application that starts the stub server and then initialises Firebase.
 */
package com.example.petstoreapp2

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * The host's part under Robolectric (robolectric.properties): it initialises Firebase as the
 * FirebaseInitProvider does on a device, and points the app at the stub server.
 */
class TestHostApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Reading the lazy property starts the server and sets petstore.baseUrl before Firebase is
        // initialised.
        StubServer.baseUrl
        FirebaseApp.initializeApp(this)
    }
}
