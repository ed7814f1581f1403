package app.markdown

import app.ui.ActionCards

/** The text with its Markdown marks taken out, as a notification shows it. */
fun String.toPlainText(): String = ActionCards.stripMarkdown(this)
