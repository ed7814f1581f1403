/*
 * Takes repository.store.observe for one account ID and returns what X5.K_2.j makes of it.
 */
package app.agent2

class LoadAccountState(
    @JvmField val repository: ChatSessionManager,
    @JvmField val accountId: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val profileFlow = repository.store.observe(accountId)
        return X5.K_2.j(profileFlow)
    }
}
