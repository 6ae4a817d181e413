/*
 * Date-range choices for mail filtering, each paired with a Vietnamese display title.
 */
package com.example.gchat.data.model

enum class ModeDateMail(val title: String) {
    ANY("Mọi thời điểm"),
    MORE_A_WEEK("Hơn 1 tuần trước"),
    MORE_A_MONTH("Hơn 1 tháng trước"),
    MORE_SIX_MONTH("Hơn 6 tháng trước"),
    MORE_A_YEAR("Hơn 1 năm trước"),
    CUSTOM("Phạm vi tuỳ chỉnh")
}
