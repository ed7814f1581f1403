package app.actions

import android.content.Context
import android.content.Intent
import app.agent2.ToolDefinition
import app.core.ToolSource
import app.core.ToolSourceBase
import app.core.stringArg
import app.core.toolDefinition
import kotlinx.serialization.json.JsonObject

/**
 * The tools that act in other apps. Before any of them acts, [prepare] runs (it moves the
 * assistant's own screen out of the way). [normalize] turns an app name into the form routes are
 * filed under; [route] carries out a task in an app; [inspect] answers what is on the screen;
 * [onRouted] hears of every tool that ran.
 */
class ToolRouter(
    context: Context,
    private val normalize: (Any?) -> Any?,
    private val onRouted: (Any?) -> Any?,
    private val route: suspend (Any?) -> Any?,
    private val inspect: suspend (Any?) -> Any?,
    private val prepare: suspend (Any?) -> Any?,
) : ToolSourceBase() {
    private val context: Context = context.applicationContext ?: context

    /** The name under which routes for this app are filed. */
    fun routeKey(app: String): String = normalize(app)?.toString() ?: app

    /** Finds an installed app by package name or by its label, ignoring case. */
    fun findPackage(app: String): String? {
        val pm = context.packageManager
        if (pm.getLaunchIntentForPackage(app) != null) {
            return app
        }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .firstOrNull { it.loadLabel(pm).toString().equals(app, ignoreCase = true) }
            ?.activityInfo?.packageName
    }

    suspend fun openApp(app: String): String {
        val packageName = findPackage(app) ?: return "No installed app matches \"$app\"."
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: return "$packageName cannot be opened."
        prepare(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return "Opened $packageName."
    }

    suspend fun runTask(app: String?, task: String): String {
        prepare(app)
        val key = app?.let { routeKey(it) }
        return route(if (key == null) task else "$key: $task")?.toString() ?: "The task ended without a result."
    }

    override fun tools(): List<ToolDefinition> = listOf(
        toolDefinition("open_app", "Open an installed app by its name or package name.", listOf("app")),
        toolDefinition("app_task", "Carry out a task in an app on the phone, step by step.", listOf("app", "task"), listOf("task")),
        toolDefinition("read_screen", "Describe what is on the phone's screen now."),
    )

    override suspend fun call(name: String, arguments: JsonObject): String? {
        val result = when (name) {
            "open_app" -> arguments.stringArg("app")?.let { openApp(it) } ?: "Error: app is required."
            "app_task" -> arguments.stringArg("task")?.let { runTask(arguments.stringArg("app"), it) }
                ?: "Error: task is required."
            "read_screen" -> inspect(null)?.toString() ?: "The screen could not be read."
            else -> return null
        }
        onRouted(name)
        return result
    }
}
