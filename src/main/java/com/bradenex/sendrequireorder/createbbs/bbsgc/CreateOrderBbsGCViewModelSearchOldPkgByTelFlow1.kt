/*
 * Searches earlier packages by a term through the view model's package repository and returns the
 * repository's Result unchanged. The request asks for page 1 with the full flag set.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import gchat.ghtk.gservice.model.RequestParam

import java.util.ArrayList

import kotlin.Result

@Suppress("FunctionName")
internal class CreateOrderBbsGCViewModelSearchOldPkgByTelFlow1(
  private val term: String,
  private val viewModel: CreateOrderBbsGCViewModel
) {
  public suspend operator fun invoke(): Result<ArrayList<PackageModel>> {
    // Terms shorter than three characters fail without a request.
    if (term.length < 3) {
      // For example, "ab" (length 2) ends here without a request, while "abc" reaches the
      // repository. The Throwable has no message.
      return kotlin.Result.failure(Throwable())
    }
    val param: RequestParam = RequestParam()
    param.addParam("page", "1")
    param.addParam("full", "1")
    param.addParam("term", term)
    return viewModel.packageRepository.searchOldPkgAppShop(param)
  }
}
