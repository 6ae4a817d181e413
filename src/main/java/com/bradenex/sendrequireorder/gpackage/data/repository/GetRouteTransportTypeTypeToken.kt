/*
 * Captures List<String> as a Gson runtime type, so string lists survive generic erasure during
 * parsing.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class GetRouteTransportTypeTypeToken : TypeToken<List<String>>()
