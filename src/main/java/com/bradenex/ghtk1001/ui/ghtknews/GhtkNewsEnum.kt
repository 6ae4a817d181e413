/*
 * Each constant pairs a type key that repeats its own name with a display title and a drawable
 * icon resource. The type string lets code match constants against plain string values, and SOCIAL
 * and NEWS share one icon.
 */
package com.bradenex.ghtk1001.ui.ghtknews

import com.bradenex.ghtk1001.R

enum class GhtkNewsEnum(val type: String, val title: String, val icon: Int) {
    SOCIAL("SOCIAL","Mạng xã hội", R.drawable.ghtk1001_ghtk_new),
    NEWS("NEWS","Tin tức", R.drawable.ghtk1001_ghtk_new),
    KIDS_TALENT("KIDS_TALENT","GHTK KID's TALLENT", R.drawable.ghtk1001_children),
    CARE("CARE","GHTK's Care", R.drawable.ic_donate_care_white),
    NOTIFICATION("NOTIFICATION","Thông báo", R.drawable.ic_internal_notification),
    FAVORITE("FAVORITE","Yêu thích", R.drawable.ic_1001_star),
    TIP("TIP","TIPs hay", R.drawable.ic_1001_tips),
    REVIEW_POST("REVIEW_POST","Chờ duyệt", R.drawable.ic_1001_review_post),
    WOMEN_DAY("WOMEN_DAY","Women's Day", R.drawable._1001_ic_womens_day)
}
