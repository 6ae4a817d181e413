package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackageOrder
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class ListOrderOperatorRepositoryImpl(private val baseControllerV2: BaseControllerV2) : ListOrderOperatorRepository {
  // Posts the list request and builds the package list and total count from the "pkgs" and "count" fields of the reply body.
  override suspend fun getListOrderV1(params: RequestParam): Resource<ListPackageInfo> {
    val resultDto: BaseResponseDTO = baseControllerV2.doRequest(requestType = BaseControllerV2.TypeRequest.POST_METHOD, requestParam = params, path = "api/v1/package/list", typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW)

    var resource: Resource<ListPackageInfo>? = null
    if (resultDto is BaseResponseDTO.Success) {
      val packageListInfo = ListPackageInfo()
      val packageList = ArrayList<Package>()
      val responseList = BaseObj.getJSONArrayFromJSON("pkgs", resultDto.body)
      // count is taken from the reply as is and is never checked against the number of entries in
      // pkgs.
      val count = BaseObj.getIntFromJSON("count", resultDto.body)

      for(i in 0 until responseList.length()) {
        val responseObj = BaseObj.getJSONObjectInJSONArrayAtIndex(i, responseList )
        // Each entry is stored as a PackageOrder in a list typed by Package.
        packageList.add(PackageOrder(responseObj))
      }

      packageListInfo.list = packageList
      packageListInfo.count = count

      resource = Resource.success(packageListInfo)
    } else {
      // An error without an exception or message is reported with an empty string rather than
      // null.
      resource = Resource.error((resultDto as BaseResponseDTO.Error).exception?.message ?: "", null)
    }

    // Both branches assign resource, so the non-null assertion cannot throw here.
    return resource!!

  }
}
