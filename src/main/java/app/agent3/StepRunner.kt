/*
 * Runs a recipe's steps against a browser client one at a time and returns a Page holding a
 * failure message, the page text, a log of finished steps and the steps left undone. Each step
 * looks up its target in a cached element list that applyPageState keeps in sync from every
 * browser response. When the target is not found, it re-reads the page, tries shorter label
 * prefixes, pages forward or scrolls. The request is then dispatched and retried when the node
 * went stale, when a click left the page unchanged, or when the expected path is not reached. The
 * fields url, pageUnchanged and actionSent are written by dispatchAction and applyPageState and
 * read by runStep and runSteps.
 */
package app.agent3

import app.agent2.RecipeStep
import app.agent2.RecipeTarget
import app.agent2.TemplateRenderer
import app.agent2.WebRecipe
import app.agent2.normalizeLabel
import java.net.URLDecoder
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal class StepRunner(
    private val browser: BrowserClient,
    private val delayMillis: Long,
) {
    /**
     * Cached page elements, replaced by full reads and patched by incremental ones; all target
     * lookups search only this list, in its order.
     */
    private val nodes = mutableListOf<Element>()
    /**
     * Last URL reported by the browser; while it is null, matchesCurrentHost returns false.
     */
    private var url: String? = null
    /**
     * Set by each dispatchAction when the response's "changes" value is a primitive starting with
     * "none"; runStep reads it to decide whether to resend a click.
     */
    var pageUnchanged = false
    /**
     * Tells runSteps whether the failing step already sent an action, which decides whether that
     * step counts as skipped; runStep clears it when the target was never found.
     */
    var actionSent = false

    /**
     * Builds one line: action, target role, quoted label (the found element's label if given, else
     * the rendered recipe label, cut to 60 chars), rendered url or text, then pitfalls. Example:
     * click button "Book" (before: close popup). When TemplateRenderer returns null, the raw
     * template is shown instead.
     */
    private fun describeStep(step: RecipeStep, vars: Map<String, String>, element: Element?): String {
        return buildString {
            append(step.action)
            step.target?.let {
                append(' ')
                append(it.role)
                append(" \"")
                append((element?.label ?: it.label?.let { l -> TemplateRenderer.render(l, vars) ?: l })
                    ?.take(60).orEmpty())
                append('"')
            }
            (step.url ?: step.text)?.let {
                append(' ')
                append(TemplateRenderer.render(it, vars) ?: it)
            }
            if (step.pitfalls.isNotEmpty()) {
                append(" (before: ")
                append(step.pitfalls.joinToString("; "))
                append(')')
            }
        }
    }

    private fun describeStepFor(step: RecipeStep, vars: Map<String, String>): String {
        return describeStep(step, vars, null)
    }

    /**
     * Joins the response's "elements" array into newline-separated lines; if the response lacks
     * that array or is not JSON, the raw response text is returned.
     */
    private suspend fun readElementsText(): String {
        val params = buildJsonObject {
            put("action", "read")
        }
        val resp = browser.send("miri_browser", params, false)
        return runCatching {
            Json.parseToJsonElement(resp.text).jsonObject["elements"]!!
                .jsonArray
                .joinToString("\n") { (it as? JsonPrimitive)?.contentOrNull ?: it.toString() }
        }.getOrElse { resp.text }
    }

    /**
     * With waitForChange it re-reads up to five times, delayMillis apart, and returns as soon as
     * two consecutive reads are equal; otherwise it returns the last read. Every result is cut to
     * 6000 chars.
     */
    private suspend fun readStableText(waitForChange: Boolean): String {
        var text = readElementsText()
        if (!waitForChange) return text.take(6000)
        repeat(5) {
            delay(delayMillis)
            val previous = text
            text = readElementsText()
            if (text == previous) return previous.take(6000)
        }
        return text.take(6000)
    }

    /**
     * A line such as e12 button "Save \"draft\"" more gives id e12, role button and label Save
     * "draft". Without a quoted part the label is an empty string. Lines not starting with e and
     * digits give null.
     */
    private fun parseNodeLine(line: String): Element? {
        val match = elementLineRegex.find(line) ?: return null
        return Element(match.groupValues[1], match.groupValues[2], match.groupValues[3].replace("\\\"", "\""))
    }

    private fun matchesCurrentHost(expected: String): Boolean {
        val current = url ?: return false
        fun comparable(raw: String): String {
            val withoutScheme = raw.substringAfter("://", raw).removePrefix("www.")
            val path = withoutScheme.substringBefore('?').substringBefore('#').trimEnd('/')
            return runCatching { URLDecoder.decode(path, "UTF-8") }.getOrDefault(path)
        }
        return comparable(current).equals(expected, ignoreCase = true)
    }

    /**
     * The occurrence field picks the n-th hit in cache order, counting from zero; an index out of
     * range gives null.
     */
    private fun findMatchingNode(target: RecipeTarget, label: String): Element? {
        val hits = nodes.filter { nodeMatches(target, it, label, target.match == "prefix") }
        return hits.getOrNull(target.occurrence)
    }

    /**
     * The role must match exactly; only the node's label is normalized, so callers pass text that
     * is already normalized.
     */
    private fun nodeMatches(target: RecipeTarget, node: Element, text: String, prefix: Boolean): Boolean {
        if (node.role != target.role) return false
        val label = node.label.normalizeLabel()
        return if (prefix) label.startsWith(text, ignoreCase = true) else label.equals(text, ignoreCase = true)
    }

    /**
     * A plain response replaces the cache. When incremental is set or "earlierElements" is
     * present, elements are merged by id instead. A "changes" object then removes the listed ids
     * and upserts the added or changed lines.
     */
    private fun applyPageState(json: JsonObject, incremental: Boolean) {
        json["url"]?.jsonPrimitive?.contentOrNull?.let { url = it }
        (json["elements"] as? JsonArray)?.let { elements ->
            val parsed = elements.mapNotNull { parseNodeLine(it.jsonPrimitive.content) }
            if (incremental || json["earlierElements"] != null) {
                parsed.forEach(::upsertNode)
            } else {
                nodes.clear()
                nodes.addAll(parsed)
            }
        }
        val changes = json["changes"] as? JsonObject ?: return
        (changes["removed"] as? JsonArray)?.let { removed ->
            removed.forEach { id -> nodes.removeAll { it.id == id.jsonPrimitive.content } }
        }
        (changes["addedOrChanged"] as? JsonArray)
            ?.mapNotNull { parseNodeLine(it.jsonPrimitive.content) }
            ?.forEach(::upsertNode)
    }

    /**
     * Returns true with an empty message on success. Returns false with the message (at most 200
     * chars) when the response says action_dispatched is false. Otherwise it returns null, because
     * the action may still have taken effect; a missing flag counts as dispatched.
     */
    private suspend fun dispatchAction(request: JsonObject): Pair<Boolean, String>? {
        actionSent = true
        val resp = browser.send("miri_browser", request, false)
        val responseObj = runCatching { Json.parseToJsonElement(resp.text).jsonObject }.getOrNull()
        responseObj?.let { applyPageState(it, false) }
        pageUnchanged = (responseObj?.get("changes") as? JsonPrimitive)?.contentOrNull
            ?.startsWith("none") == true
        if (resp.success) return true to ""
        val dispatched = responseObj?.get("action_dispatched")?.jsonPrimitive?.booleanOrNull ?: true
        if (!dispatched) {
            return false to (responseObj?.get("message")?.jsonPrimitive?.contentOrNull ?: resp.text).take(200)
        }
        return null
    }

    /**
     * Passing a filter makes the read incremental, so its results merge into the cache instead of
     * replacing it.
     */
    private suspend fun readPageState(filter: String?) {
        val params = buildJsonObject {
            put("action", "read")
            filter?.let { put("filter", it) }
        }
        val resp = browser.send("miri_browser", params, false)
        val responseObj = runCatching { Json.parseToJsonElement(resp.text).jsonObject }.getOrNull()
        responseObj?.let { applyPageState(it, filter != null) }
    }

    /**
     * Tries the cache first, then six reads: the first is unfiltered, and the rest are filtered by
     * the first 40 label chars and spaced delayMillis apart. A label that cannot be rendered
     * returns null at once.
     */
    private suspend fun findNode(target: RecipeTarget, vars: Map<String, String>): Element? {
        val label = target.label?.let {
            TemplateRenderer.render(it, vars) ?: return null
        }.orEmpty().normalizeLabel()
        findMatchingNode(target, label)?.let { return it }
        repeat(6) { attempt ->
            if (attempt > 0) delay(delayMillis)
            readPageState(if (attempt == 0) null else label.take(40).ifEmpty { null })
            findMatchingNode(target, label)?.let { return it }
        }
        // Fall back to ever shorter word prefixes of the label.
        val words = label.split(' ')
        // Example: the label "book a table now" tries "book a table now", then "book a table",
        // then "book a", and stops before any prefix under three chars. A prefix is accepted only
        // when it matches exactly one node.
        for (n in words.size downTo 1) {
            val prefix = words.take(n).joinToString(" ")
                .trimEnd { !it.isLetterOrDigit() }
            if (prefix.length < 3) break
            nodes.filter { nodeMatches(target, it, prefix, prefix = true) }.singleOrNull()?.let { return it }
        }
        return scrollAndFindNode(target, label) {
            findMatchingNode(target, label)
        }
    }

    private suspend fun scrollAndFindNode(
        target: RecipeTarget,
        text: String,
        find: () -> Element?,
    ): Element? {
        // Labels with a date template: page forward with a "next month" control before scrolling.
        if (target.label?.contains(templateRegex) == true) {
            // Up to 12 rounds, each clicking the first button or link whose label matches
            // nextMonthRegex and then checking the cache and a filtered read. A failed click ends
            // the search with null; without such a control the rounds do nothing.
            repeat(12) {
                val next = nodes.firstOrNull {
                    it.role in listOf("button", "link") && it.label.normalizeLabel().matches(nextMonthRegex)
                }
                if (next != null) {
                    val request = buildJsonObject {
                        put("action", "click")
                        put("nodeId", next.id)
                    }
                    val dispatch = dispatchAction(request)
                    if (dispatch?.first != true) return null
                    find()?.let { return it }
                    readPageState(text.take(40))
                    find()?.let { return it }
                }
            }
        }
        // Up to four forward scrolls, each response replacing the cache. The lookup runs before
        // the success test, so a match after a failed scroll is still returned.
        repeat(4) {
            val scroll = buildJsonObject {
                put("action", "scroll")
                put("direction", "forward")
            }
            val resp = browser.send("miri_browser", scroll, false)
            val responseObj = runCatching { Json.parseToJsonElement(resp.text).jsonObject }.getOrNull()
            responseObj?.let { applyPageState(it, false) }
            find()?.let { return it }
            if (!resp.success) return null
        }
        return null
    }

    /**
     * Polls six more times, delayMillis apart, re-reading the page so url is refreshed.
     */
    private suspend fun waitForUrl(expected: String): Boolean {
        if (matchesCurrentHost(expected)) return true
        repeat(6) {
            delay(delayMillis)
            readPageState(null)
            if (matchesCurrentHost(expected)) return true
        }
        return false
    }

    /** Run one step. Returns null on success, otherwise an error message. */
    private suspend fun runStep(
        step: RecipeStep,
        vars: Map<String, String>,
        log: MutableList<String>,
    ): String? {
        val target = step.target
        val element = target?.let {
            // Fails before anything is sent, so actionSent is cleared and this step stays in the
            // skipped list.
            findNode(it, vars) ?: return "${describeStepFor(step, vars)}: not on the page".also { actionSent = false }
        }
        val request = buildJsonObject {
            put("action", step.action)
            // Only open and search add url or query here; type adds its text after nodeId. An
            // unrenderable template returns from runStep directly out of the builder.
            when (step.action) {
                "open" -> {
                    val address = step.url ?: return "open without an address"
                    put(
                        "url",
                        TemplateRenderer.render(address, vars) ?: return "a value for the address is missing"
                    )
                }
                "search" -> {
                    put(
                        "query",
                        TemplateRenderer.render(step.text ?: "", vars)
                            ?: return "a value for the search is missing"
                    )
                }
            }
            element?.let { put("nodeId", it.id) }
            if (step.action == "type") {
                put(
                    "text",
                    TemplateRenderer.render(step.text ?: "", vars) ?: return "a value to type is missing"
                )
            }
            step.submit?.let { put("submit", it) }
            step.direction?.let { put("direction", it) }
        }
        // Snapshot of the cache, compared after the page is re-read to detect a click that changed
        // nothing.
        val before = nodes.toList()
        var dispatch = dispatchAction(request)
            ?: return "${describeStepFor(step, vars)} failed and may have taken effect"
        // When the browser reports the node gone, the page is re-read and the target found again,
        // then the request is resent with the fresh id in place of nodeId.
        if (!dispatch.first && target != null && dispatch.second.contains("not on the page")) {
            readPageState(null)
            val fresh = findNode(target, vars)
                ?: return "${describeStepFor(step, vars)}: not on the page".also { actionSent = false }
            dispatch =
                dispatchAction(JsonObject(request + Pair("nodeId", JsonPrimitive(fresh.id))))
                    ?: return "${describeStepFor(step, vars)} failed and may have taken effect"
        }
        if (!dispatch.first) {
            return "${describeStepFor(step, vars)} did not work: ${dispatch.second}"
        }
        // A click that left the page unchanged is sent once more if the element is still there.
        if (pageUnchanged && step.action == "click" && target?.role in listOf("button", "link", "text")) {
            delay(delayMillis)
            readPageState(null)
            // Resends only if the cache is identical to the snapshot and the clicked element is
            // still present.
            if (nodes == before && nodes.any { it.id == element?.id }) {
                dispatch = dispatchAction(request)
                    ?: return "${describeStepFor(step, vars)} failed and may have taken effect"
                if (!dispatch.first) {
                    return "${describeStepFor(step, vars)} did not work: ${dispatch.second}"
                }
            }
        }
        // Rendered and decoded the same way as the current URL in matchesCurrentHost; an
        // unrenderable path makes expect null, so no URL check is done.
        val expect = step.expectPath
            ?.let {
                TemplateRenderer.render(it, vars)?.let { path ->
                    runCatching { URLDecoder.decode(path, "UTF-8") }.getOrDefault(path)
                }
            }
        if (expect == null) {
            log.add(describeStep(step, vars, element))
            return null
        }
        if (waitForUrl(expect)) {
            log.add(describeStep(step, vars, element))
            return null
        }
        // With retry set, the target is looked up again and the request is resent once with the
        // new id before the step gives up.
        if (!step.retry || target == null) {
            return "${describeStepFor(step, vars)} did not lead to $expect"
        }
        val retry = findNode(target, vars)
            ?: return "${describeStepFor(step, vars)} did not lead to $expect"
        dispatch =
            dispatchAction(JsonObject(request + Pair("nodeId", JsonPrimitive(retry.id))))
                ?: return "${describeStepFor(step, vars)} failed and may have taken effect"
        if (!dispatch.first || !waitForUrl(expect)) {
            return "${describeStepFor(step, vars)} did not lead to $expect"
        }
        log.add(describeStep(step, vars, element))
        return null
    }

    /**
     * Runs at most the first 40 steps in order and stops at the first failure. On success the page
     * text is read with waitForChange, so it has settled before being returned.
     */
    suspend fun runSteps(recipe: WebRecipe, vars: Map<String, String>): Page {
        val log = mutableListOf<String>()
        for ((failedIndex, step) in recipe.steps.take(40).withIndex()) {
            actionSent = false
            val failure = runStep(step, vars, log) ?: continue
            // Example: a failure at index 2 after an action was sent lists steps 3 onward as
            // skipped; a not-found failure at index 2 lists steps 2 onward. The list is taken from
            // the full recipe, not only the first 40 steps.
            val skipped = recipe.steps.drop(if (actionSent) failedIndex + 1 else failedIndex)
                .map { describeStepFor(it, vars) }
            return Page(failure, readStableText(false), log, skipped)
        }
        return Page(null, readStableText(true), log, emptyList<String>())
    }

    /**
     * Replacing in place keeps the cache order that occurrence lookups rely on; new ids are added
     * at the end.
     */
    private fun upsertNode(element: Element) {
        val idx = nodes.indexOfFirst { it.id == element.id }
        if (idx >= 0) nodes[idx] = element else nodes.add(element)
    }

    companion object {
        /**
         * Matches a template with a pipe argument containing d, M or y, such as {{date|dd/MM}};
         * labels like these trigger month paging in scrollAndFindNode.
         */
        private val templateRegex = Regex("""\{\{\w+\|[^|}]*[dMy][^|}]*(\|\w+)?}}""")
        private val nextMonthRegex = Regex(
            """(?i)^(next month|go to next month|show next month|הבא|החודש הבא|חודש הבא|[›»→>]|next month.*)$"""
        )
        /**
         * The quoted label group is optional, and any text after it is ignored.
         */
        private val elementLineRegex = Regex("""^(e\d+) (\w+)(?: "((?:[^"\\]|\\.)*)")?.*$""")
        val directionMarkRegex = Regex("[\u200e\u200f\u202a-\u202e\u2066-\u2069]")
        val whitespaceRegex = Regex("\\s+")
    }
}
