package com.ixrerex.android.gbt

import java.io.File
import java.net.ServerSocket
import unnamed.UserPreferences

/**
 * Starts the stand-in server (stubs/server/StandInServer.java, README) on a free port, a fresh
 * one for each test that points the app at it (so no test sees another's data), and points the app's environment setting at it, as a tester would on the settings
 * screen: environment CUSTOM with the server's address. Call it before the app first builds its
 * REST client. The device is put on Wi-Fi: the app's NetworkErrorInterceptor sends nothing over
 * Robolectric's default network (mobile, of unknown speed).
 */
object StandInServerForTests {
    var url: String = ""
        get() { if (field.isEmpty()) field = start(); return field }
        private set

    /** The server the app was last pointed at; an earlier test's, stopped when the next one starts. */
    private var pointed: Process? = null
    private var last: Process? = null

    fun pointAppAtIt(prefs: UserPreferences) {
        pointed?.destroy()
        url = start()
        pointed = last
        prefs.envName = "CUSTOM"
        prefs.envUrl = url
        SignedInForTests.onWifi()
    }

    fun start(vararg extraArgs: String): String {
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(listOf(java, "stubs/server/StandInServer.java", port.toString()) + extraArgs)
            .redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        last = process
        val output = process.inputStream.bufferedReader()
        val first = output.readLine()
        check(first != null && first.startsWith("[stand-in] serving")) { "stand-in server did not start: $first" }
        Thread { output.forEachLine { println(it) } }.apply { isDaemon = true }.start()
        return "http://127.0.0.1:$port"
    }
}
