/*
 * Type token that keeps the ArrayList<OfficeDTO> element type at runtime, so Gson parses each
 * office entry as an OfficeDTO.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice.OfficeDTO
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class GetPostOfficeReceiverTypeToken :TypeToken<ArrayList<OfficeDTO>>()
