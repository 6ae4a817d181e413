@file:JvmName("FileVHKt")

package com.example.gchat.internalchat.gallery.adapter

// Formats a byte count as KB below 0.1 MB, otherwise as MB, with a comma as decimal separator.
fun Long.formatSize(): String {
    // 1024000 = 1000 × 1024. For example, 51200 bytes gives 0.05, so it shows "50,0KB".
    val sizeInMb = this / 1024000f

    return if (sizeInMb < 0.1) {
        String.format("%.1fKB", this / 1024f).replace(".", ",")
    } else {
        String.format("%.1fMB", sizeInMb).replace(".", ",")
    }
}
