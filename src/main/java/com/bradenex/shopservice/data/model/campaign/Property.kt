package com.bradenex.shopservice.data.model.campaign

/** One extra property of an [Author]; the app reads none of its fields. */
class Property
