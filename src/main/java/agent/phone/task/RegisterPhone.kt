package agent.phone.task

/** Registers the phone through the handler's client. */
suspend fun registerPhone(handler: PhoneActionHandler): Any? =
    handler.api.post("miri/phone/register", handler.extraCondition(), 20_000L)
