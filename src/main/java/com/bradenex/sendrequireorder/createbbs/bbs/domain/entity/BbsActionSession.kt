/*
 * Mutable session state pairing the current action, which starts as CREATE_ORDER, with an optional
 * selected time.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

class BbsActionSession(
    var  action : ACTION = ACTION.CREATE_ORDER,
    var timeModel: TimeSelectedModel? = null
)
