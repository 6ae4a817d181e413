package com.bradenex.ghtk1001.ui.womenday.wish

/** Whether a greeting list shows the greetings the user sent or the ones the user received. */
enum class StateWishWomenDayAdapter {
    SENDER,
    RECEIVER
}
