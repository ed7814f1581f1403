package agent.phone.task

/** Registers the phone through the handler's client. */
suspend fun registerPhone(handler: PhoneActionHandler): Any? =
    handler.client.request("miri/phone/register", handler.callsAllowed())
