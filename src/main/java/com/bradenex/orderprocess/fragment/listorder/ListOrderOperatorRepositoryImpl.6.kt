package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.orderprocess.fragment.CreateOrderNew.ListOrderOperatorRequest
import com.bradenex.orderprocess.`object`.IssuePackageRefund
import com.bradenex.orderprocess.`object`.Package
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
): ListOrderOperatorRepository {

    /**
     * The page number and package ids travel in the request body, not in param.
     */
    override suspend fun getListOrderError(page: Int, pkgIds: List<String>): Resource<List<Package>> {

        val param = RequestParam()
        val requestOperatorRequest = ListOrderOperatorRequest()
        requestOperatorRequest.page = page
        // Clear first so the request carries only the given pkgIds, with nothing left over in
        // packageId.
        requestOperatorRequest.packageId.clear()
        requestOperatorRequest.packageId.addAll(pkgIds)

        val response = baseControllerV2.doRequest(false, BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, "khach-hang/list-package-refund" , param, requestOperatorRequest)

        val result = when(response){
            is BaseResponseDTO.Success -> {
                // Each entry of "list-packages" holds a "Package" and its "IssuePackageRefund"
                val orderData = response.body
                val packages: MutableList<Package> = mutableListOf()
                val listActivitiesArray =
                    BaseObj.getJSONArrayFromJSON("list-packages", orderData)
                // An empty "list-packages" array still gives a success, with an empty list.
                for (i in 0 until listActivitiesArray.length()) {
                    val packageJson =
                        BaseObj.getJSONFromJSON(
                            "Package", BaseObj.getJSONObjectInJSONArrayAtIndex(i, listActivitiesArray)
                        )
                    val packageRefundJSon =
                        BaseObj.getJSONFromJSON(
                            "IssuePackageRefund", BaseObj.getJSONObjectInJSONArrayAtIndex(i, listActivitiesArray)
                        )
                    val packageObj = Package(packageJson)
                    val issuePackageRefund = IssuePackageRefund(packageRefundJSon)
                    // Attach the refund to its package so callers get both from one list element.
                    packageObj.issuePackageRefund = issuePackageRefund
                    packages.add(packageObj)
                }
                Resource.success(packages)
            }
            is BaseResponseDTO.Error -> {
                // An error with no exception or no message still becomes an error result, with an
                // empty message and no data.
                Resource.error(response.exception?.message ?: "", null)
            }
        }
        return result
    }
}
