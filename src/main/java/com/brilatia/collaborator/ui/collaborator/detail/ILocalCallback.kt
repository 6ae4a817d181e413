/*
 * Declares the state a detail screen reads: a current-time string as a `StateFlow`, an affiliate
 * log list, and `LiveData` for product statistics, affiliate info, policy and generated code.
 * `initData` receives a product and a time filter. How and when these values are filled is left to
 * implementers.
 */
package com.brilatia.collaborator.ui.collaborator.detail

import androidx.lifecycle.LiveData
import com.brilatia.collaborator.data.model.domain.AffiliateInfoModel
import com.brilatia.collaborator.data.model.domain.AffiliateLogModel
import com.brilatia.collaborator.data.model.domain.AffiliatePolicyModel
import com.brilatia.collaborator.data.model.domain.GenCodeModel
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.ProductStatisticModel
import com.brilatia.collaborator.data.model.domain.SelectTimeModel
import kotlinx.coroutines.flow.StateFlow
import java.util.ArrayList

interface ILocalCallback {
    val currentTime: StateFlow<String>
    /**
     * A plain `ArrayList` sends no change notifications, so readers must re-read it after it
     * changes.
     */
    val affiliateLogList: ArrayList<AffiliateLogModel>
    val productStatisticModel: LiveData<ProductStatisticModel>
    val affiliateInfoModel: LiveData<AffiliateInfoModel>
    val affiliatePolicyModel: LiveData<AffiliatePolicyModel>
    val genCodeModel: LiveData<GenCodeModel>

    fun initData(productModel: ProductModel, timeFilter: SelectTimeModel)
}
