/*
 * Declares the contract for picking a post office: location ids and a preselected id are set
 * first, then the list flow is read, and a later choice updates the selection.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice

import com.bradenex.sendrequireorder.model.PostOfficeModel
import kotlinx.coroutines.flow.Flow

interface ISelectPostOffice {
    fun getListPostOffice(): Flow<List<PostOfficeModel>>
    fun setProvinceId(id: String)
    fun setDistrictId(id: String)

    fun getPostOfficeSelected(): PostOfficeModel?
    fun getPostOfficeIdSelected(): String
    fun setPostOfficeIdSelected(id: String)
    fun selectedPostOffice(postOffice: PostOfficeModel): Flow<PostOfficeModel>
    fun setListPOs(list: List<PostOfficeModel>)
}
