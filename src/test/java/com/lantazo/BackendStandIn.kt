package com.lantazo

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Starts the backend stand-in (stubs/backend) in its own JVM unless one already answers at
 * BuildConfig.BASE_URL; it stops with the test JVM.
 */
object BackendStandIn {

    private var process: Process? = null

    fun ensureRunning() {
        if (answers()) return
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "-cp", System.getProperty("backend.classpath"), "stub.backend.Backend",
            "8080", System.getProperty("backend.data"))
            .redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .start()
        this.process = process
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 30_000
        while (!answers()) {
            check(process.isAlive && System.currentTimeMillis() < deadline) { "backend stand-in did not start" }
            Thread.sleep(100)
        }
    }

    /**
     * Takes the backend away, as a lost connection would; the next test starts it again.
     */
    fun stop() {
        checkNotNull(process) { "the backend stand-in was started outside the tests: stop it first" }.apply {
            destroy()
            waitFor()
        }
        process = null
    }

    private fun answers() = try {
        (URL(BuildConfig.BASE_URL + "client/profile/get").openConnection() as HttpURLConnection).run {
            connectTimeout = 500
            responseCode > 0
        }
    } catch (e: IOException) {
        false
    }
}
