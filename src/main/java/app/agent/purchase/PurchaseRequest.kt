package app.agent.purchase

/** One purchase the screen started: [id] tells it apart from a later one for the same product. */
data class PurchaseRequest(
    val id: String,
    val productId: String,
    val offerIndex: Int?,
    val startedAt: Long,
)
