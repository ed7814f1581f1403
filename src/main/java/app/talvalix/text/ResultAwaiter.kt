/*
 * run suspends on await of the client's current gate value and ignores what it returns.
 */
package app.talvalix.text

class ResultAwaiter(private val client: MailClient) {
    suspend fun run() {
        client.gate.value.await()
    }
}
