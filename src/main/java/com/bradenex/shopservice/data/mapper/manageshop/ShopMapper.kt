/*
 * Turns shop-management network responses into the app's model objects: the shop profile, its
 * switchable accounts, rating counts, dashboard metrics, scenarios and connected pages. Each
 * mapper builds a fresh model with its no-argument constructor and then copies fields one to one.
 * A field left unset keeps the model's default. Nothing is shared between calls, and the mappers
 * can be called in any order. The list mappers keep the input order and return an empty list for
 * empty input. Only the page mapper in ShopMapper also accepts a null list and turns null fields
 * into empty strings.
 */
package com.bradenex.shopservice.data.mapper.manageshop

import com.bradenex.shopservice.data.model.campaign.ScenarioModel
import com.bradenex.shopservice.data.model.manageshop.CountRateModel
import com.bradenex.shopservice.data.model.manageshop.PageModel
import com.bradenex.shopservice.data.model.manageshop.ShopAccountModel
import com.bradenex.shopservice.data.model.manageshop.ShopMetricsModel
import com.bradenex.shopservice.data.model.manageshop.ShopModel
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.shopservice.data.remote.response.manageshop.CountRateDTO
import com.bradenex.shopservice.data.remote.response.manageshop.ScenariosDTO
import com.bradenex.shopservice.data.remote.response.manageshop.ShopDTO
import com.bradenex.shopservice.data.remote.response.manageshop.ShopMetricsResponse
import com.bradenex.shopservice.data.remote.response.manageshop.swtichaccount.ShopAccountsDTO

/**
 * All fields come from the nested Shop object, so when Shop is null the result is a ShopModel
 * holding only its defaults. The server's createdAt is stored in createAt.
 */
fun ShopDTO.convertToModel(): ShopModel {
    return ShopModel().apply {
        this@convertToModel.Shop?.let { shop ->
            this.id = shop.id
            this.code = shop.code
            this.name = shop.name
            this.tel = shop.tel
            this.email = shop.email
            this.avatar = shop.avatar
            this.filePathAvatar = shop.filePathAvatar
            this.individualPhoto = shop.individualPhoto
            this.filePathIndividual = shop.filePathIndividual
            this.filePathIdentityCardAfter = shop.filePathIdentityCardAfter
            this.filePathIdentityCardBefore = shop.filePathIdentityCardBefore
            this.shareLink = shop.shareLink
            this.ignoreUpdateIdcard = shop.ignoreUpdateIdcard
            this.qrCode = shop.qrCode
            this.againstBankFullName = shop.againstBankFullName
            this.againstBrandFullName = shop.againstBrandFullName
            this.againstBankName = shop.againstBankName
            this.againstBankAccount = shop.againstBankAccount
            this.againstBankBrand = shop.againstBankBrand
            this.againstEmail = shop.againstEmail
            this.againstTel = shop.againstTel
            this.againstBankOwn = shop.againstBankOwn
            this.againstFullname = shop.againstFullname
            this.createAt = shop.createdAt
        }
    }
}

/**
 * Produces one ShopAccountModel per account, in the same order, carrying only avatar, email, name
 * and order; no other account field is copied.
 */
fun ArrayList<ShopAccountsDTO>.convertToModel(): ArrayList<ShopAccountModel> {
    val listModel = ArrayList<ShopAccountModel>()
    forEach { dto ->
        val model = ShopAccountModel().apply {
            this.avatar = dto.avatar
            this.email = dto.email
            this.name = dto.name
            this.order = dto.order
        }
        listModel.add(model)
    }
    return listModel
}

/**
 * A null count leaves the model's default in place. Present values are converted with toInt(), so
 * only the fields that arrive are overwritten.
 */
fun convertToModel(dto: CountRateDTO): CountRateModel {
    return CountRateModel().apply {
        dto.count?.let { this.count = it.toInt() }
        dto.satisfied?.let { this.satisfied = it.toInt() }
        dto.unsatisfied?.let { this.unsatisfied = it.toInt() }
    }
}

/**
 * Maps the snake_case response fields onto the camelCase model fields, including the response
 * duration and whether privacy info is hidden.
 */
fun ShopMetricsResponse.convertToModel(): ShopMetricsModel {
    return ShopMetricsModel().apply {
        this.totalProducts = this@convertToModel.total_products
        this.viewing = this@convertToModel.viewing
        this.totalCustomer = this@convertToModel.total_customer
        this.totalReview = this@convertToModel.total_review
        this.totalUnsatisfied = this@convertToModel.total_unsatisfied
        this.totalSatisfied = this@convertToModel.total_satisfied
        this.totalReview = this@convertToModel.total_review
        this.responseDuration = this@convertToModel.response_duration
        this.hidePrivacyInfo = this@convertToModel.hide_privacy_info
    }
}

/**
 * Keeps only the id and name of each scenario; the output list matches the input in size and
 * order.
 */
fun convertScenarios(list: ArrayList<ScenariosDTO>): ArrayList<ScenarioModel> {
    val listModel = ArrayList<ScenarioModel>()
    list.forEach {
        val model = ScenarioModel().apply {
            this.id = it.id
            this.name = it.name
        }
        listModel.add(model)
    }
    return listModel
}

/** The shop's connected pages as the page pickers show them. */
object ShopMapper {
    /** A page is known by its id on its own network (ido) where the server gives one. */
    @JvmStatic
    fun parserDTOToModel(pages: List<NewPageDTO>?): List<PageModel> {
        // A null list is treated as empty, so callers always get a list back and never null.
        return pages.orEmpty().map { dto ->
            PageModel().apply {
                // Falls back from ido to id and then to an empty string; for example, ido = null
                // and id = "p7" gives id "p7". The other three fields likewise become empty
                // strings when absent, so none of these four fields is null here.
                id = dto.ido ?: dto.id ?: ""
                name = dto.name ?: ""
                avatar = dto.avatar ?: ""
                type = dto.type ?: ""
            }
        }
    }
}
