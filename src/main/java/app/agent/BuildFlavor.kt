package app.agent

import android.content.Context
import android.content.pm.PackageManager
import app.agent2.ToolDefinition

/**
 * The flavor this build was made as: the application's "dev.dalmedor.app.flavor" meta-data in the
 * manifest, fixed when the app is built (one of BuildFlavors.allowedFlavors). A build without it
 * (the plain build), or with any other value, is the full "prod".
 */
fun buildFlavor(context: Context): String {
    val value = runCatching {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?.getString("dev.dalmedor.app.flavor")
    }.getOrNull()
    return if (value != null && value in BuildFlavors.allowedFlavors) value else "prod"
}

/**
 * The tools a starter build ("start", the version from the website) offers: ToolCatalog's starter
 * list (no read tools, draft-only SMS, the full-version offer); null in a full build, which offers
 * every tool.
 */
fun offeredCatalog(context: Context): List<ToolDefinition>? =
    if (buildFlavor(context) != "start") null
    else app.miri.ToolCatalog.starterTools.flatMap { it as List<*> }.filterIsInstance<ToolDefinition>()
