package app.features

/** The container's name for the routine scheduler. */
typealias Routines = app.voice.RoutineScheduler
