/*
 * Pairs a date filter mode with whether its row is selected.
 */
package com.example.gchat.internalchat.filtermail.date.model

import com.example.gchat.data.model.ModeDateMail

class FilterDateMail (
    var mode: ModeDateMail = ModeDateMail.ANY,
    var isSelected: Boolean = false,
)
