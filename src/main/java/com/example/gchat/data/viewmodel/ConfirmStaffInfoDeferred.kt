/*
 * A private suspend extension that passes the JSON straight to the repository's
 * confirmStaffInfoDeferred.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource
import org.json.JSONObject

private suspend fun EkycViewModel.confirmStaffInfoDeferred(jsonObject: JSONObject): Resource<Any> =
    ekycRepository.confirmStaffInfoDeferred(jsonObject)
