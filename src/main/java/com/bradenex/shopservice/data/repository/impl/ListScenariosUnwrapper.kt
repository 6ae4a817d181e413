/*
 * Turns a successful scenario list response into scenario models and throws a ServiceException for
 * an unsuccessful one. Callers get either a converted, non-null list or an exception.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.manageshop.convertScenarios
import com.bradenex.shopservice.data.model.campaign.ScenarioModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.manageshop.ScenariosDTO

internal object ListScenariosUnwrapper :
    (BaseResponse<ArrayList<ScenariosDTO>>) -> ArrayList<ScenarioModel> {

    override fun invoke(
        response: BaseResponse<ArrayList<ScenariosDTO>>,
    ): ArrayList<ScenarioModel> {
        return if (response.isSuccess) {
            // convertScenarios receives the DTO list exactly as the response holds it and must
            // produce the non-null model list.
            convertScenarios(response.data)
        } else {
            // The failure code is always 0 and the server message is passed through.
            throw ServiceException(0, response.message)
        }
    }
}
