/*
 * Exposes the current WhatNew and an understand action that takes no arguments.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.WhatNew

interface IWhatNewVM {
    fun getCurrent(): WhatNew

    fun understand()
}
