/*
 * Holds two nullable approve and view flags, so null stays distinct from false.
 */
package com.example.gchat.data.model.qltm

data class QltmPermission(
    var approve: Boolean?,
    var view: Boolean?
)
