/*
 * Helpers for bookmark items: a last-name property derived from Author.fullname, and a mapping
 * from an Attachment's file type to a bookmark drawable.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2

import androidx.annotation.DrawableRes
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author

val Author.lastName: String?
    get() {
        // Takes the last space-separated token, so "Ana Maria Lee" gives "Lee"; a null fullname
        // yields null.
        return this.fullname?.split(" ")?.lastOrNull() ?: this.fullname
    }

@DrawableRes
fun Attachment.getDefaultIcon(): Int {
    // Checks run top to bottom and the first true one wins; anything unmatched gets the general
    // icon.
    return when {
        isPdf() -> R.drawable.bookmark_file_type_pdf
        isDoc() -> R.drawable.bookmark_file_type_word
        isExcel() -> R.drawable.bookmark_file_type_excel
        isPowerpoint() -> R.drawable.bookmark_file_type_powerpoint
        isCsv() -> R.drawable.bookmark_file_type_csv
        isTxt() -> R.drawable.bookmark_file_type_txt
        isZip() -> R.drawable.bookmark_file_type_zip
        isAudio() -> R.drawable.bookmark_file_type_audio
        else -> R.drawable.bookmark_file_type_general
    }
}
