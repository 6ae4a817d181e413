/*
 * Tests SettingsLiveStreamMapper.convertOverviewSettingsDTO on partly empty OverviewSettingsDTOs.
 * setUp stores three social pages: p1 as facebook, p2 as zalo and p3 as facebook_personal. The
 * first test expects the facebook pages to become the model's pages when the DTO gives none, along
 * with defaults for the missing settings. The second test checks how two MESSENGER options of one
 * auto rule are marked.
 */
package com.bradenex.gbusiness.xproject.settings.data.mapper

import com.bradenex.gbusiness.xproject.settings.data.remote.InteractionAutoRuleDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.OptionSettingLivestreamDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductSettingsDTO
import com.bradenex.gbusiness.xproject.settings.script.adapter.OptionSettingAdapter
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The livestream's settings overview opens with what the server saved, filled in where it saved nothing. */
@RunWith(RobolectricTestRunner::class)
class SettingsLiveStreamMapperTest {

    @Before
    fun setUp() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        // Stored before each test, because the pages expected in the first test come from this
        // saved list and not from the DTO.
        SharedPrefGChat.saveUserSocialPagesV3(
            """[{"id":"p1","social_type":"facebook"},{"id":"p2","social_type":"zalo"},{"id":"p3","social_type":"facebook_personal"}]"""
        )
    }

    @Test
    fun overviewOpensWithSavedProductsSelectedAndTheShopsFacebookPages() {
        val product = ProductSettingsDTO().apply { id = "10"; name = "Áo"; price = 150000.0 }
        // Only the products and the last argument, the post id, are set; every other argument is
        // null.
        val dto = OverviewSettingsDTO(listOf(product), null, null, null, null, null, "post_1")

        val model = SettingsLiveStreamMapper.convertOverviewSettingsDTO(dto)

        assertEquals(1, model.products.size)
        assertTrue(model.products[0].isSelected)
        assertEquals("1", model.products[0].type)
        // p2, the zalo page, is left out, while both facebook and facebook_personal pages are kept
        // in their saved order.
        assertEquals(listOf("p1", "p3"), model.pages)
        // No print setting was given, so the model is expected to get a print size of "80".
        assertEquals("80", model.printSetting.printSize)
        assertEquals("post_1", model.postId)
    }

    @Test
    fun onlyTheFirstOptionOfARuleMaySendTheMessage() {
        // The rule has two options with the same MESSENGER type and no other difference.
        val rule = InteractionAutoRuleDTO(
            "1", null, listOf(),
            listOf(
                OptionSettingLivestreamDTO(OptionSettingAdapter.MESSENGER),
                OptionSettingLivestreamDTO(OptionSettingAdapter.MESSENGER)
            ),
            null
        )
        val dto = OverviewSettingsDTO(null, listOf("p9"), null, null, listOf(rule), null, null)

        val options = SettingsLiveStreamMapper.convertOverviewSettingsDTO(dto).interactionAutoRules[0].listOption

        // Only the first option may send the message; the second, built from identical input, must
        // have enableMessage false.
        assertTrue(options[0].isMessage && options[0].enableMessage)
        assertFalse(options[1].enableMessage)
    }
}
