/*
 * Subclassing Gson's TypeToken captures a nullable Any type for untyped Gson parsing.
 */
package com.bradenex.sendrequireorder.pillar.data.repository

import com.google.gson.reflect.TypeToken

class UpdateWeightTypeToken : TypeToken<Any?>()
