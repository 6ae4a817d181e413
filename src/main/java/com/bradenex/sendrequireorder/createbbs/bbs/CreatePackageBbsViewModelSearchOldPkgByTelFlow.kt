/*
 * Searches earlier packages by a term through the package repository, building a first-page
 * request and returning the repository's result.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository

import gchat.ghtk.gservice.model.RequestParam

import java.util.ArrayList

internal class CreatePackageBbsViewModelSearchOldPkgByTelFlow(
   private val term: String,
   private val viewModel: CreatePackageBbsViewModel,
) {
   /**
    * Terms shorter than three characters fail at once with an empty Throwable and no request, e.g.
    * "09" fails, while "091" is sent with page 1 and full 1.
    */
   suspend operator fun invoke(): Result<ArrayList<PackageModel>> {
      return if (term.length < 3) {
         Result.failure(Throwable())
      } else {
         val requestBody = RequestParam()
         requestBody.addParam("page", "1")
         requestBody.addParam("full", "1")
         requestBody.addParam("term", term)
         val repository: IGPackageRepository = viewModel.packageRepository
         repository.searchOldPkgAppShop(requestBody)
      }
   }
}
