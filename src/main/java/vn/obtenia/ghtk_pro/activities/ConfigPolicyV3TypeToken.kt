package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.data.remote.response.ConfigServiceResponse
import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của getConfigPolicyV3. */
private class ConfigPolicyV3TypeToken : TypeToken<ConfigServiceResponse>()
