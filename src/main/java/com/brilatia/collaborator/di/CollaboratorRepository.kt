/*
 * Declares the suspend operations for products, statistics, sales totals, affiliate codes and
 * logs, vouchers, policy and shop statistics. Each must be called from a coroutine. Each returns
 * its result wrapped in a Resource, so callers read success and failure through the same return
 * type.
 */
package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.model.domain.AffiliateInfoModel
import com.brilatia.collaborator.data.model.domain.AffiliateLogModel
import com.brilatia.collaborator.data.model.domain.AffiliatePolicyModel
import com.brilatia.collaborator.data.model.domain.CountInfoModel
import com.brilatia.collaborator.data.model.domain.GenCodeModel
import com.brilatia.collaborator.data.model.domain.ProductEventsModel
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.ProductStatisticModel
import com.brilatia.collaborator.data.model.domain.Statistic
import com.brilatia.collaborator.data.model.domain.StatisticDetailModel
import com.brilatia.collaborator.data.model.domain.VoucherDealModel
import com.brilatia.collaborator.data.model.response.GhtkShopStatisticResponse

import gchat.ghtk.gservice.service.v2.Resource

import java.util.ArrayList

interface CollaboratorRepository {

    /**
     * Paged by page number and page size, unlike the cursor-style log calls below.
     */
    suspend fun getProducts(type: Int, page: Int, size: Int): Resource<ArrayList<ProductModel>>

    /**
     * The model inside the Resource is nullable, so callers must handle a result that carries no
     * statistic.
     */
    suspend fun getProductStatistic(
        productId: Long,
        from: String,
        to: String
    ): Resource<ProductStatisticModel?>

    suspend fun getStatistic(userType: Long): Resource<Statistic>

    /**
     * Overloaded by parameters: this form yields a CountInfoModel, while the two-argument
     * getTotalSell yields a List of Int.
     */
    suspend fun getTotalSell(): Resource<CountInfoModel>

    suspend fun getTotalSellMoshop(userType: Long): Resource<Long>

    suspend fun getTotalSellMS(userType: Long, type: Int): Resource<Long>

    suspend fun getTotalSell(userType: Long, type: Int): Resource<List<Int>>

    suspend fun getStatisticDetail(
        userType: Long,
        userId: Long,
        from: String,
        to: String
    ): Resource<StatisticDetailModel>

    suspend fun genCode(productId: Long): Resource<GenCodeModel>

    suspend fun getAffiliateInfo(code: String): Resource<AffiliateInfoModel>

    /**
     * Only after is nullable here, so callers may pass null for it.
     */
    suspend fun getAffiliateLog(
        productId: Long,
        after: String?,
        limit: Int
    ): Resource<ArrayList<AffiliateLogModel>>

    suspend fun getVoucherDeal(productId: Long): Resource<VoucherDealModel>

    /**
     * Takes limit before the nullable cursor, the reverse of getAffiliateLog's order, so
     * positional calls must follow this order.
     */
    suspend fun getVoucherLog(productId: Long, limit: Int, before: String?): Resource<ProductEventsModel>

    suspend fun getAffiliatePolicy(): Resource<AffiliatePolicyModel>

    suspend fun getShopStatistic(shopCode: String): Resource<GhtkShopStatisticResponse>
}
