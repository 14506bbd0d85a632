/*
 * Starts the Python stub server the first time baseUrl is read, polls its health endpoint until it
 * answers, and then publishes the URL in the petstore.baseUrl system property. moveOrder goes
 * through baseUrl, so it starts the server itself. smsCode only reads the server's log file, so
 * baseUrl must have been read before it is called.
 */
package com.example.petstoreapp2

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** Starts stubs/server.py once per test JVM on a free port and points the app's setting at it. */
object StubServer {
    val baseUrl: String by lazy {
        // Port 0 makes the OS choose a free port. The socket is closed straight away so the child
        // process can bind that port.
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("python3", File("stubs/server.py").absolutePath, "--port", port.toString())
            .redirectErrorStream(true)
            .redirectOutput(File("target/stub-server.log"))
            .start()
        // Nothing else stops the child process, so this hook destroys it when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val url = "http://127.0.0.1:$port"
        // Polls up to 100 times with a 100 ms pause between tries, each try with a 200 ms connect
        // timeout. Connection errors count as not up yet.
        repeat(100) {
            val up = runCatching {
                (URL("$url/health").openConnection() as HttpURLConnection).run { connectTimeout = 200; responseCode == 200 }
            }.getOrDefault(false)
            if (up) {
                // The property is set only after the server answers, so the app never sees a URL
                // for a server that is still down.
                System.setProperty("petstore.baseUrl", url)
                return@lazy url
            }
            Thread.sleep(100)
        }
        error("stub server did not start: see target/stub-server.log")
    }

    /** Moves an order on to [status], as the shop would: the server pushes it to the order's sockets. */
    fun moveOrder(id: Int, status: String) {
        val body = """{"status": "$status"}""".toRequestBody("application/json".toMediaType())
        // Closing the response releases the connection. The response body is ignored.
        OkHttpClient().newCall(Request.Builder().url("$baseUrl/admin/orders/$id/status").post(body).build()).execute().close()
    }

    /** The SMS code the server printed for this phone. */
    fun smsCode(phone: String): String =
        File("target/stub-server.log").readLines().last { it.startsWith("SMS code for $phone:") }.substringAfterLast(' ')
}
