/*
 * runBlocking holds the test thread until setUp's suspend calls finish, and an exception there
 * skips the wrapped rules and fails the test.
 */
package com.example.petstoreapp2

import kotlinx.coroutines.runBlocking
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * A rule that runs [setUp] (with the test's description) before the rules it wraps, so before the
 * activity starts: the session store outlives a test, so each test sets the state it starts from.
 */
fun beforeStart(setUp: suspend (Description) -> Unit) = TestRule { base, description ->
    object : Statement() {
        override fun evaluate() {
            runBlocking { setUp(description) }
            base.evaluate()
        }
    }
}
