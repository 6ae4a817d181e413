package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository

import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat

object PageUtils {

    //ham chuyen doi page cu sang page moi
    fun updateChannelDefault(channelId: String): String {

        // "30" and "31" both map to "1", and "27" maps to "4". Any other id passes through
        // unchanged.
        return when (channelId) {

            "30", "31" -> "1"
            "27" -> "4"
            else -> channelId
        }

    }

    /**
     * The shop's Facebook pages among the pages saved in preferences (the first two saved entries
     * are skipped, as everywhere the saved list is read). Each call builds new PageDTO objects.
     */
    @JvmStatic
    fun getListFacebookPages(): List<PageDTO> {
        val pages = ArrayList<PageDTO>()
        val json = SharedPrefGChat.getUserSocialPagesV3()
        if (json.isNullOrEmpty()) return pages
        try {
            val newPages: List<NewPageDTO> = Gson().fromJson(json, object : TypeToken<List<NewPageDTO>>() {}.type)
            for (i in 2 until newPages.size) {
                val page = PageDTO(newPages[i])
                if (page.type == "facebook") pages.add(page)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pages
    }

}
