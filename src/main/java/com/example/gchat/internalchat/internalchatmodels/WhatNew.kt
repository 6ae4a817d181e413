/*
 * Mutable holder of a title, two descriptions and an image path, all nullable.
 */
package com.example.gchat.internalchat.internalchatmodels

class WhatNew {
    var title: String? = null
    var desc1: String? = null
    var desc2: String? = null
    var pathImage: String? = null
}
