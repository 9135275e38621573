package com.caldazo.plus.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command (README): launches the app, performs the steps file given by -Dsteps and after each step
 * prints the current activity, the dialogs over it and the texts on screen, a toast, the address a web view loads
 * and the intents sent to other apps, and saves a screenshot under target/run/. The README lists the steps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @Test
    fun run() {
        val steps = File(System.getProperty("steps") ?: error("give the steps file with -Dsteps=<file>")).readLines()
                .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val app = AppHarness()
        val before = steps.takeWhile { it.startsWith("pref ") || it.startsWith("grant ") || it.startsWith("link ") }
        before.map { it.split(" ", limit = 3) }.forEach { if (it[0] == "pref") app.pref(it[1], it[2]) else if (it[0] == "link") app.link(it[1]) else app.grant(it[1]) }
        app.launch()
        show(app, 0, "launch", 0, 0)
        steps.drop(before.size).forEachIndexed { i, step ->
            val toasts = ShadowToast.shownToastCount()
            val sent = app.sentOut.size
            // <step> <id> [n] [text]: a number after the id is n (from 1), for type when a text follows it
            val w = step.split(" ")
            val rest = w.drop(2)
            val n = rest.firstOrNull()?.toIntOrNull()?.takeIf { w[0] != "type" || rest.size > 1 }
            val text = rest.drop(if (n == null) 0 else 1).joinToString(" ")
            val index = (n ?: 1) - 1
            when (w[0]) {
                "click" -> app.click(w[1], index)
                "type" -> app.type(w[1], text, index)
                "item" -> app.item(w[1], index)
                "page" -> app.page(w[1], index)
                "back" -> app.back()
                "wait" -> repeat(w[1].toInt()) {
                    // Time passes for the backend too: a call's time left runs down.
                    app.server.data().getAsJsonArray("vhTransactions").map { it.asJsonObject }.forEach { it.addProperty("since", it["since"].asLong - 1) }
                    app.settle(1)
                }
                "finger" -> app.finger()
                "join" -> app.join()
                "leave" -> app.leave()
                "pick" -> app.pick(File(w[1]))
                "web" -> app.web(w[1])
                else -> error("unknown step: $step")
            }
            show(app, i + 1, step, toasts, sent)
        }
        app.close()
    }

    private fun show(app: AppHarness, n: Int, step: String, toasts: Int, sent: Int) {
        if (app.windows().isEmpty()) return println("== $n. $step -> the app is closed (the phone's home screen)")
        val shot = File("target/run/step-%02d.png".format(n))
        app.screenshot(shot)
        println("== $n. $step -> ${app.activity.javaClass.simpleName}  [${shot.path}]")
        app.windows().forEach { window ->
            if (window != app.activity.window.decorView) println("   -- dialog --")
            else if (app.windows().size > 1) println("   -- screen --")
            app.texts(window).forEach { println("   " + it.replace("\n", "\n   ")) }
        }
        if (ShadowToast.shownToastCount() > toasts) println("   toast: ${ShadowToast.getTextOfLatestToast()}")
        app.webViews().mapNotNull { shadowOf(it).lastLoadedUrl }.forEach { println("   web view: $it") }
        app.sentOut.drop(sent).forEach { println("   sent: ${it.action} ${it.dataString ?: ""}") }
    }
}
