/*
 * Subclassing Gson's TypeToken keeps the generic List<PackagePillarDTO> type at runtime for Gson.
 */
package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.data.dto.PackagePillarDTO
import com.google.gson.reflect.TypeToken

class PackagePillarListTypeToken : TypeToken<List<PackagePillarDTO>>()
