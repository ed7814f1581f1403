package app.config

import android.app.Application
import app.agent.notify.readQuotaSettings

/**
 * The billing settings stored on the device for the local backend: the products of the stored
 * local quota settings ("local_codex_switches"), whose absent list already falls back to every
 * product.
 */
object LocalBillingStore {
    /** The stored settings, or null when none are stored. */
    fun read(context: Application): Settings? = readQuotaSettings(context)?.let { config ->
        @Suppress("UNCHECKED_CAST")
        Settings(config.products as List<String>)
    }

    /** The product ids whose offers the local backend shows. */
    class Settings(val offers: List<String>)
}
