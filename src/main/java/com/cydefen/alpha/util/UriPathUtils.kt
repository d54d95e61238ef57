package com.cydefen.alpha.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * File paths behind the Uris that pickers return.
 */
object UriPathUtils {

    /**
     * The path of a file: Uri, or the DATA column of a content: Uri; null when there is none.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index)
                }
            }
        }
        return null
    }
}
