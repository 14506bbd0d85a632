package app.session

import android.content.Context

/** The session DataStore under the name Kotlin callers import (the JVM name of its getter). */
fun getSessionDataStore(context: Context) = context.sessionDataStore
