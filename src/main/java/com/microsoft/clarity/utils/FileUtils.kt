package com.microsoft.clarity.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Files handed to multipart uploads.
 */
object FileUtils {
    /** The address of a file. */
    fun fromFile(file: File): Uri = Uri.fromFile(file)

    /**
     * A copy of the content at the address in the cache directory, under the address's last name,
     * or null when it cannot be read.
     */
    fun createUploadFile(context: Context, uri: Uri): File? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // A URI with no last segment is saved as upload_file, and the same name overwrites an
        // earlier copy.
        val file = File(context.cacheDir, "upload_" + (uri.lastPathSegment ?: "file"))
        // use closes both streams, even when copying fails.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
