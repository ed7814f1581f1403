package app.agent3

import app.agent.HiddenBrowserTool as HiddenBrowser
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Runs one script in the page and returns its decoded result. */
internal class JavascriptEvaluator(private val browser: HiddenBrowser, private val script: String) {
    suspend fun evaluate(): Any? {
        val view = browser.ensureWebView()
        // If the coroutine is cancelled, the script already sent keeps running and its later
        // result is ignored.
        return suspendCancellableCoroutine { cont ->
            view.evaluateJavascript(script) { cont.resume(BrowserJson.decode(it)) }
        }
    }
}
