/*
 * Paging helpers that return copies of the request with only pageIndex changed, for example 0 to
 * 1, or back to 0.
 */
@file:JvmName("OrderTransactionRequestKt")

package com.bradenex.orderprocess.mm.domain.entity.request

fun OrderTransactionRequest.nextPage() = copy(pageIndex = pageIndex + 1)
fun OrderTransactionRequest.toDefault() = copy(pageIndex = 0)
