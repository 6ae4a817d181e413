package com.bradenex.payment.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The deal detail screen MainActivity opens for the "SHOW_DEAL_DETAIL" notification. The payment
 * module it belongs to is not in the tree, so the screen shows what it is given: dealId, objCode
 * and branchId ("" when absent).
 */
class ActionDealDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dealId = intent.getStringExtra("dealId").orEmpty()
        val objCode = intent.getStringExtra("objCode").orEmpty()
        val branchId = intent.getStringExtra("branchId").orEmpty()
        title = "Deal"
        setContentView(TextView(this).apply {
            text = "dealId: $dealId\nobjCode: $objCode\nbranchId: $branchId"
            setPadding(32, 32, 32, 32)
        })
    }
}
