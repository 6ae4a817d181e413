package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

/**
 * Returns without suspending, and the item is not stored anywhere.
 */
private suspend fun handleRoutesItem(item: RoutesItem) {
    // Route updates are only collected; nothing is done with them here
}
