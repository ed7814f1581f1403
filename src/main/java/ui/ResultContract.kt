/*
 * The file picker of the composer's "attach file": any document type, several at once; the result
 * is the list of picked URIs (empty when cancelled).
 */
package ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class ResultContract : ActivityResultContract<Unit?, List<Uri>>() {
    private val documents = ActivityResultContracts.OpenMultipleDocuments()

    override fun createIntent(context: Context, input: Unit?): Intent =
        documents.createIntent(context, arrayOf("*/*"))

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> =
        documents.parseResult(resultCode, intent)
}
