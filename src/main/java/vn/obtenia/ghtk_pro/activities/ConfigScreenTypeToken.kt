package vn.obtenia.ghtk_pro.activities

import com.bradenex.shopservice.data.model.manageshop.ConfigScreenDTO
import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của getConfigScreen. */
private class ConfigScreenTypeToken : TypeToken<ConfigScreenDTO>()
