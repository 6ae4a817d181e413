package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository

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


}
