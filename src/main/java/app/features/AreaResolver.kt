package app.features

import android.content.Context
import app.core.ContextStore
import app.miri.MiriPlace
import app.voice.PlaceResolver

/**
 * The place lookups the routine tool needs, under the names AgentRuntime binds (resolve and area).
 * Both go to one PlaceResolver over the same memory, so they share its saved addresses.
 */
class AreaResolver(app: Context, memory: ContextStore) {
    private val places = PlaceResolver(app, memory)

    /** A place the user named: "here", `memory:<key>` or an address to look up. */
    suspend fun resolve(input: String): MiriPlace = places.resolveInput(input)

    /** The phone's current street-level area. */
    suspend fun area(): String? = places.currentArea()
}
