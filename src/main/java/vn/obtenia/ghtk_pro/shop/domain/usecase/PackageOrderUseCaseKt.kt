/*
 * Paging helpers for order Params, e.g. Params(3, 50).nextPage() gives Params(4, 50).
 */
@file:JvmName("PackageOrderUseCaseKt")

package vn.obtenia.ghtk_pro.shop.domain.usecase

fun PackageOrderBaseUseCase.Params.nextPage() = copy(page = page + 1)

fun PackageOrderBaseUseCase.Params.toDefault() = copy(page = 1)
