package app.workflow

import java.io.File

/**
 * The saved workflow definitions: one "<id>.json" file each in [directory]. Ids are 1 to 64
 * characters, start with a lower-case letter or digit and go on with those, '_' or '-'.
 */
class WorkflowDefinitions(val directory: File) {

    fun isValidId(id: String): Boolean = ID_PATTERN.matches(id)

    private fun fileOf(id: String): File {
        require(isValidId(id)) { "Invalid workflow id: $id" }
        return File(directory, "$id.json")
    }

    fun ids(): List<String> =
        directory.list()?.filter { it.endsWith(".json") }?.map { it.removeSuffix(".json") }?.filter(::isValidId)?.sorted()
            ?: emptyList()

    fun read(id: String): String? = if (isValidId(id)) fileOf(id).takeIf { it.isFile }?.readText() else null

    @Synchronized
    fun write(id: String, json: String) {
        if (!directory.isDirectory && !directory.mkdirs() && !directory.isDirectory) {
            throw IllegalStateException("Could not create $directory")
        }
        val file = fileOf(id)
        val temp = File(directory, "$id.json.tmp")
        temp.writeText(json)
        if (!temp.renameTo(file)) {
            file.delete()
            if (!temp.renameTo(file)) throw IllegalStateException("Could not save workflow $id")
        }
    }

    @Synchronized
    fun delete(id: String): Boolean = isValidId(id) && fileOf(id).delete()

    companion object {
        val ID_PATTERN = Regex("[a-z0-9][a-z0-9_-]{0,63}")
    }
}
