/*
 * A suspending function that accepts a BBSSessionModel and returns without doing any work.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BBSSessionModel

suspend fun observeSessionModel(sessionModel: BBSSessionModel) {
}
