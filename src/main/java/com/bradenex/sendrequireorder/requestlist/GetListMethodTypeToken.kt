/*
 * Type token that keeps ArrayList<MethodDTO> for Gson, which a plain class literal would erase.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.MethodDTO
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class GetListMethodTypeToken : TypeToken<ArrayList<MethodDTO>>()
