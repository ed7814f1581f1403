package app.miri

import app.agent3.ActionDependencies
import app.agent2.ActionRequest

/** Hands the event to the processor and returns its result. */
suspend fun forwardEvent(processor: ActionDependencies, event: ActionRequest) = processor.process(event)
