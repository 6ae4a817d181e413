package com.bradenex.glogin.ui.complete.wallet.adapter

import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet screen's linked banks: a shop with none links one, and the list is loaded again. */
@RunWith(RobolectricTestRunner::class)
class BankLinkedAdapterTest {
    @Test
    fun aReloadedListShowsTheNewlyLinkedBank() {
        val adapter = BankLinkedAdapter(emptyList(), object : BankLinkedAdapter.BankListener {
            override fun onSelected(position: Int, model: BankModel?) {}
        })
        adapter.refresh(listOf(BankModel().apply { code = "VCB" }))

        assertEquals(1, adapter.itemCount)
    }
}
