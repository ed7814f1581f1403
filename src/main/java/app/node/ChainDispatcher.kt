/*
 * Bundles four separate roles in one class, chosen by the constructor through kind. Kind 0
 * dispatches remembered, forgotten and abandoned objects. Kind 1 only holds values. Kind 2 is a
 * weekly quota gate: invokeTool reads per-category counts kept in LocalQuotaStore and refuses
 * calls once the limit is reached, and deliverResult counts each completed call, both under lock.
 * Kind 3 keeps a doubly linked modifier node chain in step with a list of elements: diffElements
 * runs a Myers-style middle-snake diff, then removes, inserts and updates nodes and relinks
 * coordinators. Each method casts the shared fields to the types its own kind stores, so it only
 * works on an instance of that kind.
 */
@file:Suppress("UNCHECKED_CAST")

package app.node

import N.N_2
import N.j_2
import N.z0
import android.os.Trace
import app.agent2.CallContext as ObserveStepCContinuation
import app.agent2.ToolExecutor
import app.agent2.ToolResult
import agent.phone.task.ClockFunction
import app.miri.agent.LocalQuotaConfig
import app.miri.agent.LocalQuotaStore
import app.miri.agent.ToolRegistry
import java.time.Instant
import java.time.ZoneOffset

/**
 * Shared holder whose fields mean different things depending on [kind]:
 * 0 dispatches remember/forget/abandon callbacks, 1 keeps plain values,
 * 2 enforces the weekly local action quota and 3 manages a modifier node chain.
 */
class ChainDispatcher : ToolExecutor {
    /**
     * Fixed by the constructor (0, 1, 2 or 3); toString checks it only for 3, and the other
     * methods assume the caller picked an instance of the matching kind.
     */
    @JvmField val kind: Int
    /**
     * Holds the layout node for kind 3, the abandoning set for kind 0 and the LocalQuotaStore for
     * kind 2, whose preferences hold the quota state.
     */
    @JvmField val owner: Any?
    @JvmField val inner: Any?
    @JvmField var outer: Any? = null
    /**
     * For kind 3 the chain end: the relink and aggregate loops start at tail.e and follow e. For
     * kind 2 the clock, read as epoch milliseconds wherever now is needed.
     */
    @JvmField val tail: Any?
    @JvmField var head: Any? = null
    /**
     * Monitor around the quota count reads and writes in kind 2; in kind 0 it is read as the
     * optional releasing set that each forgotten j_2 item is checked against.
     */
    @JvmField var lock: Any? = null
    /**
     * Pending operation types in kind 0, index-aligned with head; the refusal tally in kind 2.
     */
    @JvmField var counter: Any? = null
    /**
     * Pending depths in kind 0, index-aligned with head; the cached node differ in kind 3.
     */
    @JvmField var differ: Any? = null

    /**
     * Starts with head and tail on the same node, taken from the inner coordinator, and outer
     * equal to inner, so an empty chain prints as [] until nodes are inserted.
     */
    constructor(layoutNode: x0.D_2) {
        kind = 3
        owner = layoutNode
        inner = x0.t_2(layoutNode)
        outer = inner
        tail = (inner as x0.t_2).Q
        head = tail
    }

    /**
     * Stores the values as given; toString falls back to the default for this kind.
     */
    constructor(
        owner: String,
        outer: String,
        inner: ArrayList<*>,
        tail: String,
        head: String,
        lock: String,
        counter: String,
        differ: L3.d_2
    ) {
        kind = 1
        this.owner = owner
        this.outer = outer
        this.inner = inner
        this.tail = tail
        this.head = head
        this.lock = lock
        this.counter = counter
        this.differ = differ
    }

    /**
     * Wires the quota role: inner yields the LocalQuotaConfig, outer whether the quota is on, head
     * the plan tier and tail the clock. lock is a fresh private monitor, so count reads in
     * invokeTool do not interleave with the read-modify-write in deliverResult.
     */
    constructor(
        store: LocalQuotaStore,
        configSource: L4.c_2,
        enabledSource: L4.c_2,
        planSource: L4.c_2
    ) {
        kind = 2
        owner = store
        inner = configSource
        outer = enabledSource
        tail = ClockFunction.CLOCK
        head = planSource
        lock = Any()
        // counter keeps the blocked object that invokeTool raises after each refusal; differ is
        // built from that same object.
        val blocked = X5.K_2.b(0)
        counter = blocked
        differ = X5.F(blocked)
    }

    /**
     * inner collects objects to remember and outer objects to forget. head holds pending entries,
     * with their operation types in counter and their depths in differ. lock stays null here.
     */
    constructor(abandoning: j.E<Any?>) {
        kind = 0
        owner = abandoning
        inner = ArrayList<Any?>()
        outer = ArrayList<Any?>()
        tail = ArrayList<Any?>()
        head = ArrayList<Any?>()
        counter = j.s_2()
        differ = j.s_2()
    }

    override fun close() {}

    /**
     * Returns null, so the call goes ahead, when the quota is off, the tool has no category, there
     * is no config, the quota has not started, the category is not counted or a lifting plan is
     * active. Otherwise it returns a FAILED result once used reaches limit.
     */
    override fun invokeTool(
        name: String,
        arguments: kotlinx.serialization.json.JsonObject,
        observe: ObserveStepCContinuation?
    ): Any? {
        val enabled = (outer as L4.c_2).invoke() as Boolean
        if (!enabled) return null
        val category = ToolRegistry.resolveCategory(name, json.JsonBridge.objectFromReal(arguments)) ?: return null
        val config = (inner as L4.c_2).invoke() as LocalQuotaConfig? ?: return null
        val now = (tail as I5.a_2<Long>).invoke()
        val startsAt = config.startsAt
        // && binds tighter than ||, so startsAt only matters when it is non-null: startsAt 1000
        // with now 900 skips the quota, and a null startsAt never does.
        if (startsAt != null && now < startsAt || !config.categories.contains(category) || isPlanActive(config, now)) {
            return null
        }
        val plan = resolveChatGptPlan()
        // The paid limit applies only when a plan is known and is not a workspace tier; no plan
        // and a workspace tier both fall back to weeklyActions.
        val limit = if (plan != null && !LocalQuotaConfig.workspaceTiers.contains(plan)) {
            config.weeklyActionsPaidChatGpt
        } else {
            config.weeklyActions
        }
        val used: Int
        val resetAt: Long?
        synchronized(lock!!) {
            used = sumWeeklyCounts(config.categories as Set<String>, now)
            resetAt = weekResetTime(now)
        }
        // Calls are counted when they complete, not here. With limit 20, used 19 lets one more
        // call through and only used 20 blocks.
        if (used < limit) return null
        val blocked = counter as X5.V_2
        // The refusal tally is read and raised by one outside lock; a refused call leaves the
        // stored weekly counts unchanged.
        blocked.k(null, (blocked.value as Int) + 1)
        // resetAt is epoch milliseconds; it is turned into an ISO year-month-day date in UTC, and
        // a null resetAt drops the renew hint from the text.
        val renewDate = resetAt?.let {
            Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().toString()
        }
        val renewHint = renewDate?.let { "; they renew on " + it } ?: ""
        // The summary is written as instructions to whoever reads the tool result: how to word the
        // refusal, and not to retry.
        val summary = "Not done: this week's free phone actions are used up (" + used + " of " + limit + renewHint + "). In one short, natural sentence of your own, in the language of the user's message, say you couldn't do it because this week's free actions are used up and that Miri Actions removes the weekly limit; chatting goes on. The app is showing Miri's plans. Do not try again or another way to do it."
        // The three key/value pairs are added to builder, and its string form becomes the content
        // of the returned ToolResult.
        val builder = k6.x_2()
        Z1.y_2.y(builder, "state", "FAILED")
        Z1.y_2.y(builder, "reason", "local_quota")
        Z1.y_2.y(builder, "summary", summary)
        val content = builder.a().toString()
        return ToolResult(content, null, false, emptyList<Any>())
    }

    /**
     * Sums the counts of the given categories for the current week; categories with no entry add
     * nothing, so an empty or just rolled-over week gives 0.
     */
    fun sumWeeklyCounts(categories: Set<String>, now: Long): Int =
        loadWeeklyCounts(now).filterKeys(categories::contains).values.sum()

    /**
     * Counts one action for the tool's category only when the quota is on, a category resolves and
     * ToolRegistry reports the result as completed.
     */
    override fun deliverResult(
        name: String,
        arguments: kotlinx.serialization.json.JsonObject,
        result: ToolResult
    ) {
        if (!((outer as L4.c_2).invoke() as Boolean)) return
        val category = ToolRegistry.resolveCategory(name, json.JsonBridge.objectFromReal(arguments)) ?: return
        if (!ToolRegistry.isCompleted(result)) return
        val now = (tail as I5.a_2<Long>).invoke()
        synchronized(lock!!) {
            // Counts are reloaded under lock, so a rollover applied by loadWeeklyCounts is seen.
            // For category a, {a=2} becomes {a=3}; a category with no entry starts at 1.
            val counts = loadWeeklyCounts(now).toMutableMap()
            counts[category] = (counts[category] ?: 0) + 1
            val store = owner as LocalQuotaStore
            // When no week_start is stored yet, this count sets it to now and opens the seven-day
            // window; otherwise the stored start is kept, possibly just advanced by
            // loadWeeklyCounts.
            val weekStart = store.prefs.getLong("week_start", 0L).takeIf { it > 0L } ?: now
            store.saveAll(
                mapOf("week_start" to weekStart),
                mapOf("counts" to encodeCounts(counts))
            )
        }
    }

    /**
     * Each holder is removed before its callback runs, so it is not called a second time on a
     * later pass even if its callback throws. The Trace section is opened only when there is work,
     * and finally closes it.
     */
    fun dispatchAbandons() {
        val abandoning = owner as j.E<Any?>
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = abandoning.iterator()
                while (iterator.hasNext()) {
                    val holder = iterator.next() as z0
                    iterator.remove()
                    holder.b()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Drains all pending entries first, then dispatches forgotten objects newest first and
     * remembered ones oldest first. Anything handled here is taken out of abandoning, so
     * dispatchAbandons does not call it as well.
     */
    fun dispatchForgottenAndRemembered() {
        // Int.MIN_VALUE is at most any depth, so every pending entry qualifies and moves to the
        // forgetting list before that list is walked.
        drainPending(Int.MIN_VALUE)
        val forgetting = outer as ArrayList<Any?>
        val abandoning = owner as j.E<Any?>
        if (!forgetting.isEmpty()) {
            Trace.beginSection("Compose:onForgotten")
            try {
                // The kind 0 constructor leaves lock null, so while it stays null every j_2 item
                // takes the c() branch.
                val releasing = lock as j.F?
                var index = forgetting.size - 1
                // Walks from the end, so objects are forgotten in the reverse of the order they
                // were added.
                while (-1 < index) {
                    val item = forgetting[index]
                    if (item is z0) {
                        abandoning.remove(item)
                        item.d()
                    }
                    if (item is j_2) {
                        if (releasing != null && releasing.c(item)) {
                            item.b()
                        } else {
                            item.c()
                        }
                    }
                    index--
                }
            } finally {
                Trace.endSection()
            }
        }
        val remembering = inner as ArrayList<Any?>
        if (!remembering.isEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = remembering.size
                // Iterates by index over the size read once. The list is not cleared here.
                for (index in 0 until size) {
                    val holder = remembering[index] as z0
                    abandoning.remove(holder)
                    holder.a()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Tests mask against head.d, one of the OR-ed flag values that diffElements writes on chain
     * nodes. For example, flags 1 and 4 give 5, so mask 4 is true and mask 2 false.
     */
    fun hasCapability(mask: Int): Boolean = ((head as Z.p_2).d and mask) != 0

    /**
     * A plan is active only when one is stored, config lists it in liftingPlans and plan_at is at
     * most 604,800,000 ms (seven days) back. Recorded at T, it is still active at T + 604,800,000
     * and inactive one millisecond later; a missing plan_at reads as 0.
     */
    fun isPlanActive(config: LocalQuotaConfig, now: Long): Boolean {
        val store = owner as LocalQuotaStore
        val plan = store.prefs.getString("plan", null) ?: return false
        return config.liftingPlans.contains(plan) && now - store.prefs.getLong("plan_at", 0L) <= 604_800_000L
    }

    /**
     * Prefers the live tier from head and saves it when it differs from the stored one, so when
     * the source returns null the last seen tier is used.
     */
    fun resolveChatGptPlan(): String? {
        val tier = (head as I5.a_2<String?>).invoke()
        val store = owner as LocalQuotaStore
        if (tier != null && tier != store.prefs.getString("chatgpt_plan", null)) {
            store.saveAll(emptyMap<String, Long>(), mapOf("chatgpt_plan" to tier))
        }
        return tier ?: store.prefs.getString("chatgpt_plan", null)
    }

    /** Moves pending entries at or below [maxDepth] into the forgetting list, deepest first. */
    fun drainPending(maxDepth: Int) {
        val pending = head as ArrayList<Any?>
        if (!pending.isEmpty()) {
            var taken: MutableList<Any?>? = null
            var index = 0
            var takenTypes: j.s_2? = null
            var takenDepths: j.s_2? = null
            // index advances only when an entry stays, because removing one shifts the next entry
            // into the same index.
            while (true) {
                val depths = differ as j.s_2
                if (index >= depths.b) {
                    break
                }
                // An entry is taken when maxDepth is at most its recorded depth. With maxDepth 3,
                // entries at depths 1, 3 and 5 leave only the depth 1 entry pending.
                if (maxDepth <= depths.c(index)) {
                    // The entry, its depth and its type are taken out together, so pending, differ
                    // and counter stay index-aligned.
                    val item = pending.removeAt(index)
                    val depth = depths.d(index)
                    val type = (counter as j.s_2).d(index)
                    // taken and its two side lists are created on the first hit, so nothing is
                    // allocated when no entry qualifies.
                    if (taken == null) {
                        taken = mutableListOf(item)
                        takenDepths = j.s_2()
                        takenDepths.a(depth)
                        takenTypes = j.s_2()
                        takenTypes.a(type)
                        continue
                    }
                    val types = takenTypes as j.s_2
                    val depthList = takenDepths as j.s_2
                    taken.add(item)
                    depthList.a(depth)
                    types.a(type)
                    continue
                }
                index++
            }
            if (taken != null) {
                val types = takenTypes as j.s_2
                val depthList = takenDepths as j.s_2
                val last = taken.size - 1
                var current = 0
                // Sorts taken by swapping each slot with any later entry that is deeper, or as
                // deep with a higher type, giving descending depth, then descending type.
                // (2,1),(5,0),(5,3) as (depth,type) becomes (5,3),(5,0),(2,1), with types and
                // depths swapped in parallel.
                while (current < last) {
                    val nextIndex = current + 1
                    val size = taken.size
                    for (other in nextIndex until size) {
                        val currentDepth = depthList.c(current)
                        val otherDepth = depthList.c(other)
                        if (currentDepth < otherDepth || otherDepth == currentDepth && types.c(current) < types.c(other)) {
                            val swapped = taken[current]
                            taken[current] = taken[other]
                            taken[other] = swapped
                            val type = types.c(current)
                            types.e(current, types.c(other))
                            types.e(other, type)
                            val depth = depthList.c(current)
                            depthList.e(current, depthList.c(other))
                            depthList.e(other, depth)
                        }
                    }
                    current = nextIndex
                }
                (outer as ArrayList<Any?>).addAll(taken)
            }
        }
    }

    /**
     * First flushes entries at depth maxDepth or deeper, then queues instance only when
     * currentDepth is in 0 until maxDepth. With maxDepth 4, currentDepth 2 is queued, while -1 or
     * 4 goes straight to the forgetting list.
     */
    fun addPending(
        instance: Any?,
        maxDepth: Int,
        operationType: Int,
        currentDepth: Int
    ) {
        drainPending(maxDepth)
        if (currentDepth >= 0 && currentDepth < maxDepth) {
            (head as ArrayList<Any?>).add(instance)
            (counter as j.s_2).a(operationType)
            (differ as j.s_2).a(currentDepth)
        } else {
            (outer as ArrayList<Any?>).add(instance)
        }
    }

    /**
     * Stamps plan_at with the clock, so isPlanActive counts its seven days from this call.
     */
    fun recordPlan(plan: String) {
        val now = (tail as I5.a_2<Long>).invoke()
        (owner as LocalQuotaStore).saveAll(mapOf("plan_at" to now), mapOf("plan" to plan))
    }

    /**
     * Calls loadWeeklyCounts only for its rollover, so the result is the end of the current week:
     * week_start plus 604,800,000 ms, or null when no week has started.
     */
    fun weekResetTime(now: Long): Long? {
        loadWeeklyCounts(now)
        val prefs = owner as LocalQuotaStore
        return prefs.prefs.getLong("week_start", 0L).takeIf { it > 0L }?.plus(604_800_000L)
    }

    /**
     * Walks from head along f, acting on the p_3 flag set by insertChild and the q flag that
     * updateNode sets on detached nodes. Both are then cleared, so each is acted on once.
     */
    fun processPendingNodeUpdates() {
        var node = head as Z.p_2?
        while (node != null) {
            node.K0()
            if (node.p_3) {
                x0.a0_2.a(node)
            }
            if (node.q) {
                x0.a0_2.d(node)
            }
            node.p_3 = false
            node.q = false
            node = node.f
        }
    }

    /**
     * Diffs [before] against [after] (forward and backward snake search) and applies the
     * resulting removals, insertions and updates to the nodes following [startNode].
     */
    fun diffElements(offset: Int, before: P.d_2, after: P.d_2, startNode: Z.p_2, attach: Boolean) {
        // The differ built on the first call is kept in differ; later calls overwrite its fields
        // instead of allocating a new one.
        val existing = differ as x0.U_2?
        val nodeDiffer: x0.U_2
        if (existing == null) {
            nodeDiffer = x0.U_2(this, startNode, offset, before, after, attach)
            differ = nodeDiffer
        } else {
            nodeDiffer = existing
            nodeDiffer.a = startNode
            nodeDiffer.b = offset
            nodeDiffer.c = before
            nodeDiffer.d = after
            nodeDiffer.e = attach
        }
        // Sizes count only the elements from offset on. half is the rounded-up middle: 3 old and 4
        // new give half 4 and span 9, so forward and backward cover diagonals -4..4 around center.
        val oldSize = before.c - offset
        val newSize = after.c - offset
        val half = (oldSize + newSize + 1) / 2
        val diagonals = N_2(half * 3)
        val ranges = N_2(half * 4)
        // ranges is a stack of four ints per range; the pop below reads them back as oldStart,
        // oldEnd, newStart, newEnd, and the whole range is pushed first.
        ranges.d(0, oldSize, 0, newSize)
        val span = half * 2 + 1
        val forward = IntArray(span)
        val backward = IntArray(span)
        val snake = IntArray(5)
        // Each pass pops one range. A range with one side empty is dropped here, since the gaps
        // between matched diagonals become removals and insertions later.
        while (true) {
            val top = ranges.b
            if (top == 0) {
                break
            }
            val values = ranges.a
            val newEnd = values[top - 1]
            val newStart = values[top - 2]
            val oldEnd = values[top - 3]
            ranges.b = top - 4
            val oldStart = values[top - 4]
            val oldLength = oldEnd - oldStart
            val newLength = newEnd - newStart
            if (oldLength >= 1 && newLength >= 1) {
                val maxSteps = (oldLength + newLength + 1) / 2
                val center = span / 2
                forward[center + 1] = oldStart
                backward[center + 1] = oldEnd
                var step = 0
                // Myers middle-snake search: step is the edit distance explored so far, and
                // forward and backward hold the furthest old index reached on each diagonal k,
                // offset by center.
                search@ while (step < maxSteps) {
                    val delta = oldLength - newLength
                    // With an odd delta, the two paths can first meet after a forward move; with
                    // an even delta, after a backward one. Each direction checks for overlap only
                    // in its own case.
                    val checkBackward = Math.abs(delta) % 2 == 1
                    val low = -step
                    var found = false
                    var k = low
                    while (k <= step) {
                        val start: Int
                        var x: Int
                        // Moves down (an insertion) from k+1 or right (a removal) from k-1,
                        // whichever reaches further into old; the two outermost diagonals have
                        // only one choice.
                        if (k != low && (k == step || forward[k + 1 + center] <= forward[k - 1 + center])) {
                            start = forward[k - 1 + center]
                            x = start + 1
                        } else {
                            start = forward[k + 1 + center]
                            x = start
                        }
                        // y follows from k = (x - oldStart) - (y - newStart). startY goes back one
                        // step when the move was an insertion, so the snake starts before that
                        // move.
                        var y = x - oldStart + newStart - k
                        val startY = if (step != 0 && x == start) y - 1 else y
                        // Extends the snake diagonally while nodeDiffer.a accepts the pair at x,
                        // y.
                        while (x < oldEnd && y < newEnd && nodeDiffer.a(x, y)) {
                            x++
                            y++
                        }
                        forward[center + k] = x
                        if (checkBackward) {
                            val opposite = delta - k
                            if (opposite >= low + 1 && opposite <= step - 1 && backward[center + opposite] <= x) {
                                // snake holds startX, startY, endX, endY, then 0 when found by the
                                // forward pass or 1 when found by the backward pass.
                                snake[0] = start
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                found = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!found) {
                        val checkForward = delta % 2 == 0
                        var backK = low
                        while (backK <= step) {
                            val start: Int
                            var x: Int
                            if (backK != low && (backK == step || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                                start = backward[backK - 1 + center]
                                x = start - 1
                            } else {
                                start = backward[backK + 1 + center]
                                x = start
                            }
                            // Mirrors the forward pass from the range end: x steps left, and y is
                            // placed so that the offset from oldEnd and newEnd matches backK.
                            var y = newEnd - (oldEnd - x - backK)
                            val startY = if (step != 0 && x == start) y + 1 else y
                            while (x > oldStart && y > newStart && nodeDiffer.a(x - 1, y - 1)) {
                                x--
                                y--
                            }
                            backward[center + backK] = x
                            if (checkForward) {
                                val opposite = delta - backK
                                if (opposite >= low && opposite <= step && forward[center + opposite] >= x) {
                                    snake[0] = x
                                    snake[1] = y
                                    snake[2] = start
                                    snake[3] = startY
                                    snake[4] = 1
                                    found = true
                                    break
                                }
                            }
                            backK += 2
                        }
                        if (!found) {
                            step++
                            continue@search
                        }
                    }
                    // Only a snake for which x0.f_2.m gives a positive count is recorded, with
                    // that count as the third value. When a forward snake's width and height
                    // differ, its start is shifted by one on the longer side to skip the first
                    // move.
                    if (x0.f_2.m(snake) > 0) {
                        val snakeEndY = snake[3]
                        var snakeStartY = snake[1]
                        val yDiff = snakeEndY - snakeStartY
                        val snakeEndX = snake[2]
                        var snakeStartX = snake[0]
                        val xDiff = snakeEndX - snakeStartX
                        if (yDiff != xDiff) {
                            if (snake[4] != 0) {
                                diagonals.c(snakeStartX, snakeStartY, x0.f_2.m(snake))
                            } else if (yDiff > xDiff) {
                                snakeStartY++
                                diagonals.c(snakeStartX, snakeStartY, x0.f_2.m(snake))
                            } else {
                                snakeStartX++
                                diagonals.c(snakeStartX, snakeStartY, x0.f_2.m(snake))
                            }
                        } else {
                            diagonals.c(snakeStartX, snakeStartY, xDiff)
                        }
                    }
                    // The parts before and after the snake are pushed as two new ranges, and break
                    // ends the search for this range.
                    ranges.d(oldStart, snake[0], newStart, snake[1])
                    ranges.d(snake[2], oldEnd, snake[3], newEnd)
                    break
                }
            }
        }
        val diagonalCount = diagonals.b
        if (diagonalCount % 3 != 0) {
            Z4.C0_2.y("Array size not a multiple of 3")
        }
        if (diagonalCount > 3) {
            diagonals.e(0, diagonalCount - 3)
        }
        // The sentinel triple (oldSize, newSize, 0) makes the last round below remove and insert
        // whatever remains after the final match.
        diagonals.c(oldSize, newSize, 0)
        var cursor = 0
        var oldIndex = 0
        var newIndex = 0
        // nodeDiffer.a works as a cursor: removals take the node after it, insertions go after it
        // and become the new cursor, and matches step it forward. oldIndex and newIndex count the
        // elements used on each side.
        while (cursor < diagonals.b) {
            val values = diagonals.a
            val diagonalX = values[cursor]
            var remaining = values[cursor + 2]
            // Each limit is one of the first two values minus the third. The triple (5, 6, 2)
            // removes until oldIndex 3, inserts until newIndex 4, then updates 2 matched pairs.
            val removeUntil = diagonalX - remaining
            val insertUntil = values[cursor + 1] - remaining
            cursor += 3
            var chain = nodeDiffer.f
            while (oldIndex < removeUntil) {
                val child = nodeDiffer.a.f!!
                // A child whose c has the 2 bit owns a coordinator. It is spliced out by linking
                // wrapped and wrapping to each other, and wrapping is handed to the parents that
                // shared it.
                if ((child.c and 2) != 0) {
                    val coordinator = child.o!!
                    val wrapped = coordinator.u
                    val wrapping = coordinator.t!!
                    if (wrapped != null) {
                        wrapped.t = wrapping
                    }
                    wrapping.u = wrapped
                    propagateCoordinator(chain, nodeDiffer.a, wrapping)
                }
                // removeChild returns the parent, so the cursor stays put and the next removal
                // takes the following child.
                nodeDiffer.a = removeChild(child)
                oldIndex++
                chain = nodeDiffer.f
            }
            while (newIndex < insertUntil) {
                val index = nodeDiffer.b + newIndex
                val parent = nodeDiffer.a
                val element = nodeDiffer.d.a[index] as Z.o_2
                val inserted = insertChild(element, parent)
                nodeDiffer.a = inserted
                // With attach set, the new node gets a coordinator and is set up at once;
                // otherwise its p_3 mark is left for processPendingNodeUpdates.
                if (nodeDiffer.e) {
                    val child = inserted.f!!
                    val childCoordinator = child.o!!
                    val layoutModifier = x0.f_2.g(nodeDiffer.a)
                    // A node with a layout modifier gets its own coordinator, spliced in between
                    // the child's coordinator and whatever wrapped it before; a node without one
                    // shares the child's coordinator.
                    if (layoutModifier != null) {
                        val coordinator: x0.Z_2 = x0.y_2(chain.owner as x0.D_2, layoutModifier)
                        nodeDiffer.a.N0(coordinator)
                        propagateCoordinator(chain, nodeDiffer.a, coordinator)
                        coordinator.u = childCoordinator.u
                        coordinator.t = childCoordinator
                        childCoordinator.u = coordinator
                    } else {
                        nodeDiffer.a.N0(childCoordinator)
                    }
                    nodeDiffer.a.E0()
                    nodeDiffer.a.K0()
                    x0.a0_2.a(nodeDiffer.a)
                } else {
                    inserted.p_3 = true
                }
                newIndex++
            }
            // Matched pairs only move the cursor forward; updateNode runs only when the old and
            // new elements are not equal, so a node whose element is unchanged is left untouched.
            while (remaining > 0) {
                val child = nodeDiffer.a.f!!
                nodeDiffer.a = child
                val beforeVector = nodeDiffer.c
                val base = nodeDiffer.b
                val previous = beforeVector.a[base + oldIndex] as Z.o_2
                val current = nodeDiffer.d.a[base + newIndex] as Z.o_2
                if (previous != current) {
                    updateNode(previous, current, nodeDiffer.a)
                }
                oldIndex++
                newIndex++
                remaining--
            }
        }
        // Recompute the aggregate kind flags from the tail back to the head.
        var node = (tail as x0.n0_2).e
        // Each node's d becomes the OR of its own c and the c of every node nearer the tail. c
        // values 1, 4, 2, walking outward, give d values 1, 5, 7.
        var aggregate = 0
        while (node != null && node !== x0.W_2.a) {
            aggregate = aggregate or node.c
            node.d = aggregate
            node = node.e
        }
    }

    /**
     * Rebuilds the coordinator links from inner outward. Nodes with a layout modifier get their
     * own coordinator, reused when present; the others take the nearest inner one. The outermost
     * coordinator becomes outer and points at the parent layout's coordinator, or null when there
     * is no parent.
     */
    fun relinkCoordinators() {
        var node = (tail as x0.n0_2).e
        var coordinator: x0.Z_2 = inner as x0.t_2
        val layoutNode = owner as x0.D_2
        while (node != null) {
            val layoutModifier = x0.f_2.g(node)
            if (layoutModifier != null) {
                val existing = node.o
                val modifierCoordinator: x0.y_2
                if (existing != null) {
                    modifierCoordinator = existing as x0.y_2
                    val previous = modifierCoordinator.Q
                    modifierCoordinator.u1(layoutModifier)
                    // K is invalidated only when the reused coordinator's Q was a different node;
                    // ?. skips the call when K is null.
                    if (previous !== node) {
                        modifierCoordinator.K?.invalidate()
                    }
                } else {
                    modifierCoordinator = x0.y_2(layoutNode, layoutModifier)
                    node.N0(modifierCoordinator)
                }
                coordinator.u = modifierCoordinator
                modifierCoordinator.t = coordinator
                coordinator = modifierCoordinator
            } else {
                node.N0(coordinator)
            }
            node = node.e
        }
        val parent = layoutNode.s()
        coordinator.u = if (parent != null) parent.D.b as x0.t_2 else null
        outer = coordinator
    }

    /**
     * For kind 3, lists the nodes from head along f up to but not including tail, such as [a,b];
     * an empty chain gives []. Other kinds use the default.
     */
    override fun toString(): String = when (kind) {
        3 -> buildString {
            append("[")
            var node = head as Z.p_2?
            val end = tail as x0.n0_2
            if (node !== end) {
                while (node != null && node !== end) {
                    append(node.toString())
                    if (node.f === end) {
                        append("]")
                        break
                    }
                    append(",")
                    node = node.f
                }
            } else {
                append("]")
            }
        }
        else -> super.toString()
    }

    /**
     * Returns this week's per-category counts. As a side effect, once the stored week has ended it
     * moves week_start forward in whole weeks and clears counts.
     */
    fun loadWeeklyCounts(now: Long): Map<String, Int> {
        val store = owner as LocalQuotaStore
        var weekStart = store.prefs.getLong("week_start", 0L)
        if (weekStart <= 0L) return emptyMap()
        if (now >= weekStart + 604_800_000L) {
            // With week_start W and now W + 2.5 weeks, integer division gives 2, so week_start
            // becomes W + 2 weeks and now falls inside that week.
            weekStart += (now - weekStart) / 604_800_000L * 604_800_000L
            store.saveAll(
                mapOf("week_start" to weekStart),
                mapOf("counts" to null)
            )
            return emptyMap()
        }
        val json = store.prefs.getString("counts", null) ?: return emptyMap()
        // Any parse failure yields an empty map, and entries whose value gives no number are
        // skipped, so unreadable data counts as no use.
        return runCatching {
            val parsed = k6.m_2.j(k6.c_2.d.c(json))
            val pairs = ArrayList<Pair<String, Int>>()
            for ((key, value) in parsed.a) {
                val number = k6.m_2.h(k6.m_2.k(value))
                val pair = if (number != null) (key as String) to number.toInt() else null
                if (pair != null) {
                    pairs.add(pair)
                }
            }
            pairs.toMap()
        }.getOrDefault(emptyMap())
    }

    companion object {
        /** Hands [coordinator] to the parents of [node] up to the next node that has its own coordinator. */
        @JvmStatic
        fun propagateCoordinator(chain: ChainDispatcher, node: Z.p_2, coordinator: x0.Z_2) {
            // Reaching the sentinel x0.W_2.a means no outer node has its own coordinator. The
            // given coordinator then becomes the chain's outer and is linked to the parent
            // layout's coordinator.
            var parent = node.e
            while (parent != null) {
                if (parent === x0.W_2.a) {
                    val layoutParent = (chain.owner as x0.D_2).s()
                    coordinator.u = if (layoutParent != null) layoutParent.D.b as x0.t_2 else null
                    chain.outer = coordinator
                    break
                }
                if ((parent.c and 2) != 0) {
                    break
                }
                parent.N0(coordinator)
                parent = parent.e
            }
        }

        @JvmStatic
        fun insertChild(element: Z.o_2, parent: Z.p_2): Z.p_2 {
            val node: Z.p_2
            if (element is x0.S_2<*>) {
                node = element.j()
                node.c = x0.a0_2.g(node)
            } else {
                val wrapper = x0.c_2()
                wrapper.c = x0.a0_2.e(element)
                wrapper.u = element
                wrapper.w = HashSet()
                node = wrapper
            }
            // A node already marked t cannot be returned by create(), so this case passes its
            // message to Z4.C0_2.y.
            if (node.t) {
                Z4.C0_2.y("A ModifierNodeElement cannot return an already attached node from create() ")
            }
            node.p_3 = true
            val child = parent.f
            if (child != null) {
                child.e = node
                node.f = child
            }
            parent.f = node
            node.e = parent
            return node
        }

        @JvmStatic
        fun removeChild(node: Z.p_2): Z.p_2 {
            val attached = node.t
            if (attached) {
                if (!attached) {
                    Z4.C0_2.y("autoInvalidateRemovedNode called on unattached node")
                }
                x0.a0_2.b(node, -1, 2)
                node.L0()
                node.F0()
            }
            val child = node.f
            val parent = node.e
            if (child != null) {
                child.e = parent
                node.f = null
            }
            if (parent != null) {
                parent.f = child
                node.e = null
            }
            return parent!!
        }

        @JvmStatic
        fun encodeCounts(counts: Map<String, Int>): String {
            val builder = k6.x_2()
            for ((category, count) in counts) {
                Z1.y_2.x(builder, category, count)
            }
            return builder.a().toString()
        }

        @JvmStatic
        fun updateNode(previous: Z.o_2, next: Z.o_2, node: Z.p_2) {
            if (previous is x0.S_2<*> && next is x0.S_2<*>) {
                (next as x0.S_2<Z.p_2>).n(node)
                if (node.t) {
                    x0.a0_2.d(node)
                } else {
                    node.q = true
                }
            } else {
                // Mixed pairs, such as an old S_2 with a new plain element, also end up here and
                // need a c_2 node; any other node type throws IllegalStateException.
                if (node !is x0.c_2) {
                    throw IllegalStateException("Unknown Modifier.Node type")
                }
                // On an attached wrapper, P0 runs before the element is swapped and O0(false) runs
                // after it.
                if (node.t) {
                    node.P0()
                }
                node.u = next
                node.c = x0.a0_2.e(next)
                if (node.t) {
                    node.O0(false)
                }
                if (node.t) {
                    x0.a0_2.d(node)
                } else {
                    node.q = true
                }
            }
        }
    }
}
