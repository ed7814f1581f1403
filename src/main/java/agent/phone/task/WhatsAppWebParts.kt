package agent.phone.task

import app.agent.WebTaskPublisher
import app.agent3.Browsing

/** Whether a task holds the own browser. */
val Browsing.inUse: Boolean get() = running

/** The web-task notification of this bridge, under the name the watchdog reads it by. */
val WhatsAppController.publisher: WebTaskPublisher get() = WebTaskPublisher(app)
