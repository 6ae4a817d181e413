/*
 * Gives null-tolerant status checks: a null model counts as neither success nor pending.
 */
@file:JvmName("ResultPackageModelKt")

package com.bradenex.sendrequireorder.gpackage.data.model.createpackage

import kotlin.Result

fun ResultPackageModel?.isSuccess() = this?.status == ResultPackageModel.STATUS.SUCCESS

fun ResultPackageModel?.isPending() = this?.status == ResultPackageModel.STATUS.PENDING

/**
 * True only when the Result succeeded and its model's status is SUCCESS.
 */
fun Result<ResultPackageModel>.isSuccessAll() = isSuccess && getOrNull().isSuccess()
