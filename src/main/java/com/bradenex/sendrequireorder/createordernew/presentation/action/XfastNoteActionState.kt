/*
 * Note update payload for the item at a position.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastNote

/**
 * data may be null, while position is required.
 */
class XfastNoteActionState(
    val data: XfastNote? = null,
    var position : Int
)
