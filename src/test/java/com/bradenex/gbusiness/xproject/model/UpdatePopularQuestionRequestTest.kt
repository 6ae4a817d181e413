/*
 * Checks one serialisation rule for two parallel sets of model classes: those in this package and
 * those imported under Social aliases. A ButtonsQuestion built from a parsed ButtonsItem must keep
 * its faq_id when its PopularQuestion is wrapped in an UpdatePopularQuestionRequest and written
 * out by Gson.
 */
package com.bradenex.gbusiness.xproject.model

import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import com.bradenex.shopservice.data.remote.request.social.ButtonsQuestion as SocialButtonsQuestion
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion as SocialPopularQuestion
import com.bradenex.shopservice.data.remote.request.social.UpdatePopularQuestionRequest as SocialUpdatePopularQuestionRequest
import com.bradenex.shopservice.data.remote.response.social.ButtonsItem as SocialButtonsItem

/** A popular question sent back for update keeps what its buttons point to. */
class UpdatePopularQuestionRequestTest {

    @Test
    fun theButtonsOfAnUpdatedQuestionKeepTheirFaqEntry() {
        val gson = Gson()
        // A single button JSON feeds both model sets, so both halves start from identical input
        // with faq_id 7.
        val button = """{"label":"Bảng giá","faq_id":7,"url":"https://shop.example/gia"}"""

        val question = PopularQuestion(
            "12", "Giá ship?", "Xem bảng giá", arrayListOf(),
            arrayListOf(ButtonsQuestion(gson.fromJson(button, ButtonsItem::class.java))), arrayListOf(), 1
        )
        // The request is written to JSON text and read back as a JSONObject, so the check looks at
        // the field name Gson actually writes, faq_id, inside the buttons array.
        val body = JSONObject(gson.toJson(UpdatePopularQuestionRequest(question)))
        assertEquals(7, body.getJSONArray("buttons").getJSONObject(0).getInt("faq_id"))

        val socialQuestion = SocialPopularQuestion(
            "12", "Giá ship?", "Xem bảng giá", arrayListOf(),
            arrayListOf(SocialButtonsQuestion(gson.fromJson(button, SocialButtonsItem::class.java))), arrayListOf(), 1
        )
        // The same round trip and check are repeated for the social request classes.
        val socialBody = JSONObject(gson.toJson(SocialUpdatePopularQuestionRequest(socialQuestion)))
        assertEquals(7, socialBody.getJSONArray("buttons").getJSONObject(0).getInt("faq_id"))
    }
}
