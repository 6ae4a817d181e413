/*
 * Keeps the parsed product list and the weight string that DetailsProductDialog reads for its
 * title and adapter.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.detailproduct

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.dto.ProductDTO

class DetailsProductViewModel :
    BaseViewModel(),
    IDetailsProductRemote,
    IDetailsProductLocal {

    var listProduct: List<ProductDTO> = emptyList()
    var weight = ""
}
