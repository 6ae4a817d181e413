/*
 * Gson type token for reading a JSON array of ImageDataDto.
 */
package com.bradenex.glogin.mm.data.repository

import com.bradenex.glogin.mm.data.reponse.ImageDataDto
import com.google.gson.reflect.TypeToken

/**
 * The anonymous-style subclass keeps ImageDataDto as the list element type.
 */
class UploadCardEkycImageListType : TypeToken<List<ImageDataDto>>()
