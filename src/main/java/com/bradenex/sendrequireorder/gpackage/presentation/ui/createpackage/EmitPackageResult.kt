/*
 * Sends one package request to the repository call that matches the create type and emits that
 * call's Result into the collector. The repository, the storage version and the package list all
 * come from the view model. PUSH_ORDER and unlisted types share one shop-mode branch.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramSaveStoragePackage
import com.bradenex.sendrequireorder.gpackage.data.remote.request.toAppShopRequest
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes [request] to the correct create/save API based on [createType]:
 * - [CREATE_DRAFT]      → createDraftNormal
 * - [PUSH_ORDER]        → createPackageNormal (MoShop) or createPackageAppShopNormal (non-MoShop)
 * - [SAVE_STORAGE_PKG]  → saveStoragePackage
 * - [SAVE_TERM_CHANNEL] → saveTermChannelPackage (with active package id)
 * - Default             → same as PUSH_ORDER
 */
suspend fun FlowCollector<Result<ResultPackageModel>>.emitPackageResult(
    request: PackageRequest,
    createType: CreateType,
    viewModel: CreatePackageViewModel
) {
    val repo = viewModel.repository
    when (createType) {
        // The draft call takes a list, so the single request is wrapped in a one-element mutable
        // list.
        CreateType.CREATE_DRAFT -> emit(repo.createDraftNormal(mutableListOf(request)))
        CreateType.PUSH_ORDER -> {
            if (SharedPrefGChat.isMoShop()) emit(repo.createPackageNormal(request))
            else {
                // Non-MoShop shops need the request converted to the app-shop form before sending.
                val req = request.toAppShopRequest(null, false, null)
                emit(repo.createPackageAppShopNormal(req))
            }
        }
        CreateType.SAVE_STORAGE_PKG -> {
            // A missing storage version falls back to 0.
            val version = viewModel.versionStoragePackage ?: 0
            val param = request.paramSaveStoragePackage(version)
            emit(repo.saveStoragePackage(param))
        }
        CreateType.SAVE_TERM_CHANNEL -> {
            // A package counts only if isActive is exactly true, so null counts as inactive; with
            // no match, the id on the next line becomes an empty string.
            val activeId = viewModel._packageStateFlow.value.find { it.isActive == true }?.id
            emit(repo.saveTermChannelPackage(request, activeId.orEmpty()))
        }
        else -> {
            // This mirrors the PUSH_ORDER branch, so any change there must be repeated here.
            if (SharedPrefGChat.isMoShop()) emit(repo.createPackageNormal(request))
            else {
                val req = request.toAppShopRequest(null, false, null)
                emit(repo.createPackageAppShopNormal(req))
            }
        }
    }
}
