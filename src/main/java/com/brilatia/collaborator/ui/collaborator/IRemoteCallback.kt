/*
 * Declares the remote contract: a paged product flow and a count request keyed by an integer type.
 */
package com.brilatia.collaborator.ui.collaborator

import androidx.paging.PagingData
import com.brilatia.collaborator.data.model.domain.ProductModel
import kotlinx.coroutines.flow.Flow

interface IRemoteCallback {
    val vouchers: Flow<PagingData<ProductModel>>
    fun getCountVouchers(type: Int)
}
