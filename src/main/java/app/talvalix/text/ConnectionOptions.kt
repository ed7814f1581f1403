/*
 * The message a one-time automation sends when it fires: the app it goes through ("whatsapp" or
 * "sms"), the recipient's name and phone as the contact search gave them, and the text.
 */
package app.talvalix.text

data class ConnectionOptions(
    @JvmField val app: String,
    @JvmField val name: String,
    @JvmField val phone: String,
    @JvmField val message: String,
)
