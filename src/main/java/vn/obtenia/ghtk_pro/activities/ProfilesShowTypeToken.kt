package vn.obtenia.ghtk_pro.activities

import com.bradenex.shopservice.data.remote.response.register.EkycProfileDTO
import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của getProfilesShow. */
private class ProfilesShowTypeToken : TypeToken<EkycProfileDTO>()
