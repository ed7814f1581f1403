package app.agent2

import app.agent3.StepRunner

/**
 * A page label as recipes compare it: direction marks removed, whitespace runs made one space,
 * trimmed. Used for both the recorded target label and the label read from the page.
 */
internal fun String.normalizeLabel(): String =
    replace(StepRunner.directionMarkRegex, "").replace(StepRunner.whitespaceRegex, " ").trim()
