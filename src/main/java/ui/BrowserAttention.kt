/*
 * The words of the browser attention card that the agent service posts (notification 102): an open
 * question of the browser agent, or its request that the user take the page over (ASKED).
 */
package ui

import app.agent3.Browsing
import app.agent3.Origin
import app.ui.AppStateUtils
import app.ui.ResText
import dev.dalmedor.app.R

/** The card's title: the hand-over's while the agent asks the user to take over, else the question's. */
fun attentionTitle(browsing: Browsing): ResText = ResText(
    if (browsing.control == Origin.ASKED) R.string.browser_attention_asked_title else R.string.browser_attention_question_title,
    emptyList<Any?>(),
    null,
)

/**
 * The card's text: while the agent asks the user to take over, the reason it gave (else its
 * question, task or page); otherwise the question it waits on.
 */
fun attentionText(browsing: Browsing): ResText =
    if (browsing.control == Origin.ASKED) {
        ResText(R.string.browser_attention_asked_text, listOf(AppStateUtils.originLabel(browsing).toString()), null)
    } else {
        ResText(R.string.browser_attention_question_text, listOf(browsing.question ?: ""), null)
    }
