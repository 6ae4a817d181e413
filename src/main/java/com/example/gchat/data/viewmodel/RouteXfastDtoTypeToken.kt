/*
 * A TypeToken subclass that fixes RouteXfastDto as its type, so Gson can read that type at
 * runtime.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.google.gson.reflect.TypeToken

internal class RouteXfastDtoTypeToken : TypeToken<RouteXfastDto>()
