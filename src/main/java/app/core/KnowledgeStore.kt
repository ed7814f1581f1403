package app.core

/**
 * The per-app knowledge directory: one lowercase "<package>.json" file of records per app. The
 * program already has it as [app.agent2.KnowledgeLoader], which this name joins.
 */
typealias KnowledgeStore = app.agent2.KnowledgeLoader
