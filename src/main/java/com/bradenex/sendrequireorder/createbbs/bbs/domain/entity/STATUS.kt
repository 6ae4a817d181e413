package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

/**
 * Outcome of one order of a BBS session when it is saved or created.
 */
enum class STATUS {
    SUCCESS,
    FAIL,
    PENDING
}
