/*
 * String constants naming mail attachment kinds, from plain text and media types to PDF, Word and
 * Excel documents.
 */
package com.example.gchat.data.model

class TagDescMailAttachment {
    /**
     * Kept in the companion object so callers read them as TagDescMailAttachment.TEXT without an
     * instance.
     */
    companion object {
        const val TEXT = "TEXT"
        const val IMAGE = "IMAGE"
        const val VIDEO = "VIDEO"
        const val AUDIO = "AUDIO"
        const val APPLICATION = "APPLICATION"
        const val PDF = "PDF"
        const val WORD = "WORD"
        const val EXCEL = "EXCEL"
    }
}
