/*
 * Holds the registry key shared by both permission-prompt launchers for MediaStore edits.
 */
package com.bradenex.ktxlibrary.mediastore

object MediaStoreUtil {
    const val KEY_DELETE_FILE = "KEY_DELETE_FILE"
}
