package com.bradenex.shopservice.data.model.wallet

/** One of the fixed withdrawal schedules the shop can pick: its code, its text and whether it is the chosen one. */
class ScheduleFix(val type: String, val name: String, var isSelected: Boolean)
