/*
 * Describes the post office picker's contract. It exposes the list as a Flow, records which office
 * is selected both by id and by model, and takes province and district ids. A caller can also push
 * a list in directly with setListPOs.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import kotlinx.coroutines.flow.Flow

interface ISelectPostOffice {
    fun getPostOfficeIdSelected(): String

    fun setPostOfficeIdSelected(id: String)

    fun getListPostOffice(): Flow<List<PostOfficeModel>>

    /**
     * The post office picked last; null before anything is selected.
     */
    fun getPostOfficeSelected(): PostOfficeModel?

    fun selectedPostOffice(postOffice: PostOfficeModel): Flow<PostOfficeModel>

    fun setProvinceId(provinceId: String)

    fun setDistrictId(districtId: String)

    fun setListPOs(list: List<PostOfficeModel>)
}
