/*
 * Declares suspend login calls whose results stay as raw JSON in Resource: token login, a
 * credential-based disabled-account check, and user config.
 */
package com.example.gchat.data.repository

import gchat.ghtk.gservice.service.v2.Resource
import org.json.JSONArray
import org.json.JSONObject

interface LoginRepository {

    suspend fun attemptLogin(accessToken: String): Resource<JSONObject>

    suspend fun checkAccountDisable(username: String, password: String): Resource<JSONObject>

    suspend fun getUserConfig(): Resource<JSONArray>
}
