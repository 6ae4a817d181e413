/*
 * Gson type token for reading a JSON array of ImageDataDto.
 */
package com.bradenex.glogin.mm.data.repository

import com.bradenex.glogin.mm.data.reponse.ImageDataDto
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the List element type, which erasure would drop.
 */
class MoshopUploadCardEkycImageListType : TypeToken<List<ImageDataDto>>()
