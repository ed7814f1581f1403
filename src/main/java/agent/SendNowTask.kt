/*
 * SEND_NOW: sends the message queued in a push claim that the user confirmed from its
 * notification. SMS go out through SmsManager; a WhatsApp message opens the chat with the text
 * filled in. The claim ends with a done or failed notification.
 */
package agent

import android.content.Intent
import android.net.Uri
import android.telephony.SmsManager
import android.util.Log
import dev.dalmedor.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import remote.PushClaims
import remote.PushRequest

class SendNowTask(
    private val claims: PushClaims,
    private val request: PushRequest,
    private val consumerDeviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = claims.context
        val message = request.message?.takeIf { it.isNotBlank() }
        val phone = request.phone?.filter { it.isDigit() || it == '+' }?.takeIf { it.isNotEmpty() }
        if (message == null || phone == null) {
            claims.fail(request, context.getString(R.string.phone_took_no_action))
            return
        }
        Log.i("MiriSendNow", "send ${request.id} for $consumerDeviceId via ${request.app}")
        try {
            when (request.app?.lowercase()) {
                "sms" -> {
                    val sms = context.getSystemService(SmsManager::class.java)
                    // Long texts go out in parts, as one message on the receiving phone.
                    sms.sendMultipartTextMessage(phone, null, sms.divideMessage(message), null, null)
                    claims.done(request, message)
                }
                else -> {
                    // wa.me takes the number without "+" and opens the chat with the text ready.
                    val uri = Uri.parse("https://wa.me/" + phone.removePrefix("+") + "?text=" + Uri.encode(message))
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    claims.done(request, message)
                }
            }
        } catch (e: Exception) {
            // No SEND_SMS grant, no WhatsApp or no handler: the claim fails with the reason.
            claims.fail(request, e.message ?: context.getString(R.string.phone_took_no_action))
        }
    }
}
