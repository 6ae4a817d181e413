/*
 * Targets Any, so Gson parses JSON into its generic maps and lists.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.google.gson.reflect.TypeToken

class PhoneSuccessTypeToken : TypeToken<Any>()
