package com.caldazo.plus.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app, performs the steps file given by -Dsteps and after
 * each step prints the current activity and the texts on screen and saves a screenshot under
 * target/run/. Steps, one a line: pref <key> <value> (before the first other step), click <view id>,
 * type <view id> <text>, back, wait <seconds>.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @Test
    fun run() {
        val steps = File(System.getProperty("steps") ?: error("give the steps file with -Dsteps=<file>")).readLines()
                .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val app = AppHarness()
        steps.takeWhile { it.startsWith("pref ") }.forEach { val p = it.split(" ", limit = 3); app.pref(p[1], p[2]) }
        app.launch()
        show(app, 0, "launch")
        steps.dropWhile { it.startsWith("pref ") }.forEachIndexed { i, step ->
            val p = step.split(" ", limit = 3)
            when (p[0]) {
                "click" -> app.click(p[1])
                "type" -> app.type(p[1], p.getOrElse(2) { "" })
                "back" -> app.back()
                "wait" -> app.settle(p[1].toLong())
                else -> error("unknown step: $step")
            }
            show(app, i + 1, step)
        }
        app.close()
    }

    private fun show(app: AppHarness, n: Int, step: String) {
        val shot = File("target/run/step-%02d.png".format(n))
        app.screenshot(shot)
        println("== $n. $step -> ${app.activity.javaClass.simpleName}  [${shot.path}]")
        app.texts().forEach { println("   $it") }
    }
}
