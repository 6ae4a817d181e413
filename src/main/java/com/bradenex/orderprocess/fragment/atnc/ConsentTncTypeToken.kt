/*
 * Type token that tells Gson to parse the consent response as Any.
 */
package com.bradenex.orderprocess.fragment.atnc

import com.google.gson.reflect.TypeToken

class ConsentTncTypeToken : TypeToken<Any>()
