/*
 * Lets a caller hand a ProductModel to its implementer to begin loading.
 */
package com.brilatia.collaborator.ui.collaborator.detail.detailproduct

import com.brilatia.collaborator.data.model.domain.ProductModel

interface ILocalCallback {
    fun initData(productModel: ProductModel)
}
