/*
 * Gson type token that parses profile JSON into EkycProfileDto here.
 */
package com.bradenex.glogin.mm.data.repository

import com.bradenex.glogin.mm.data.reponse.EkycProfileDto
import com.google.gson.reflect.TypeToken

/**
 * The subclass records EkycProfileDto as its captured type argument.
 */
class MoshopEkycProfileTypeToken : TypeToken<EkycProfileDto>()
