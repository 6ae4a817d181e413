/*
 * Any-typed Gson token: the parsed reply is left as Gson's generic map, list or primitive values.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.google.gson.reflect.TypeToken

class SaveImageOrderTypeToken : TypeToken<Any>()
