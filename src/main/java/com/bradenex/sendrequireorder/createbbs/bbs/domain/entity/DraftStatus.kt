/*
 * Lists the three states a draft can be in: succeeded, failed or still pending.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

enum class DraftStatus {
    SUCCESS,
    FAILED,
    PENDING
}
