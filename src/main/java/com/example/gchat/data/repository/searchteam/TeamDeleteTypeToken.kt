/*
 * A Gson TypeToken of Any, used to parse the team-deletion data.
 */
package com.example.gchat.data.repository.searchteam

import com.google.gson.reflect.TypeToken

internal class TeamDeleteTypeToken : TypeToken<Any>()
