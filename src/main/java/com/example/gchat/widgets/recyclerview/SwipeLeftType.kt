package com.example.gchat.widgets.recyclerview

/** The button that a left swipe on a conversation row shows. */
enum class SwipeLeftType {
    NONE,
    PIN,
    EDIT,
    MORE
}
