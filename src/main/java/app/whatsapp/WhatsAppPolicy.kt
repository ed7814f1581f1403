/*
 * Which phone actions a WhatsApp message may start: the remote tools MiriToolPolicy allows.
 */
package app.whatsapp

import agent.phone.task.MiriToolPolicy

object WhatsAppPolicy {
    val allowedTools: Set<String> get() = MiriToolPolicy.toolNames.toSet()
}
