/*
 * Carries a session request outcome: a status starting at SUCCESS, response data and an optional
 * message.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

class BbsSessionModel (
    var status: STATUS = STATUS.SUCCESS,
    var data: SessionBBSResponse? = null,
    var message: String? = null
)
