package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.data.remote.response.ManualConfigsDTO
import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của getConfigTag. */
private class ConfigTagTypeToken : TypeToken<ManualConfigsDTO>()
