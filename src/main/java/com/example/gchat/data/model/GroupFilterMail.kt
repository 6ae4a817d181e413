/*
 * Holds constant string keys for mail filter fields: from, to, mail_time, folder and attachment.
 */
package com.example.gchat.data.model

class GroupFilterMail {
    companion object {
        const val FROM = "from"
        const val TO = "to"
        const val DATE = "mail_time"
        const val FOLDERS = "folder"
        const val ATTACHMENTS = "attachment"
    }

}
