/*
 * Looks up earlier packages by a phone term, returning a failure Result without a call for terms
 * under three characters. Longer terms go to one of two repository searches, chosen by
 * SharedPrefGChat.isMoShop().
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.util.ArrayList

import kotlin.Result

internal suspend fun searchOldPkgByTel(
    term: String,
    viewModel: CreatePackageViewModel
): Result<ArrayList<PackageModel>> {
    return when {
        term.length < 3 -> {
            Result.failure(Throwable())
        }
        else -> {
            // The MoShop search gets a plain map with the term under text_search. The other gets
            // request params for page 1 with full set to 1.
            if (SharedPrefGChat.isMoShop()) {
                val map: HashMap<String, String> = HashMap()
                map["text_search"] = term
                viewModel.repository.searchOldPkg(map)
            } else {
                val requestParam = RequestParam()
                requestParam.addParam("page", "1")
                requestParam.addParam("full", "1")
                requestParam.addParam("term", term)
                viewModel.repository.searchOldPkgAppShop(requestParam)
            }
        }
    }
}
