/*
 * A stored push claim: a message queued for sending from this phone (a scheduled WhatsApp or SMS
 * send), kept under its push id in PushClaims until SEND_NOW takes it. payload is the id of the
 * device meant to send it; sentAt the epoch milliseconds the push was sent (older than an hour is
 * stale).
 */
package remote

import kotlinx.serialization.Serializable

@Serializable
data class PushRequest(
    val id: String,
    val payload: String? = null,
    val sentAt: Long? = null,
    /** "whatsapp" or "sms". */
    val app: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val message: String? = null,
)
