package com.example.petstoreapp2

import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** Starts stubs/server.py once per test JVM on a free port and points the app's setting at it. */
object StubServer {
    val baseUrl: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("python3", File("stubs/server.py").absolutePath, "--port", port.toString())
            .redirectErrorStream(true)
            .redirectOutput(File("target/stub-server.log"))
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val url = "http://127.0.0.1:$port"
        repeat(100) {
            val up = runCatching {
                (URL("$url/health").openConnection() as HttpURLConnection).run { connectTimeout = 200; responseCode == 200 }
            }.getOrDefault(false)
            if (up) {
                System.setProperty("petstore.baseUrl", url)
                return@lazy url
            }
            Thread.sleep(100)
        }
        error("stub server did not start: see target/stub-server.log")
    }

    /** The SMS code the server printed for this phone. */
    fun smsCode(phone: String): String =
        File("target/stub-server.log").readLines().last { it.startsWith("SMS code for $phone:") }.substringAfterLast(' ')
}
