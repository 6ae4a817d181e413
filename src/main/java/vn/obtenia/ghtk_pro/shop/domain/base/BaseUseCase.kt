/*
 * Use cases expose one suspending execute call from IN to OUT.
 */
package vn.obtenia.ghtk_pro.shop.domain.base

interface BaseUseCase<in IN, out OUT> {
    suspend fun execute(params: IN): OUT
}
