/*
 * Steps account Params paging: nextPage adds one, and toDefault resets to page 1.
 */
@file:JvmName("ManageAccountUseCaseKt")

package vn.obtenia.ghtk_pro.shop.domain.usecase

fun ManageAccountBaseUseCase.Params.nextPage() = copy(page = page + 1)

fun ManageAccountBaseUseCase.Params.toDefault() = copy(page = 1)
