@file:JvmName("OrderLiveStreamModelKt")

package com.bradenex.gbusiness.xproject.livestreamv3.data.model

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.draftStatus as packageDraftStatus

val draftStatus: List<String> = listOf("init", "pending", "failed")

/**
 * Elvis binds tighter than ==; batchStatus is non-null, so the status itself is compared.
 */
fun OrderLiveStreamModel.isEcom() = this.batchStatus ?: "none" == "completed";
// Draft states are taken from the livestream v2 package model list.
fun OrderLiveStreamModel.isDraft() = packageDraftStatus.contains(this.batchStatus ?: "none");
fun OrderLiveStreamModel.isTempDraft() = this.batchStatus ?: "none" == "none";
