/*
 * Subclasses Gson's TypeToken so that SessionBBSResponse can be handed to Gson as a type.
 */
package com.bradenex.sendrequireorder.createordernew

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.google.gson.reflect.TypeToken

class SessionBBSResponseTypeToken : TypeToken<SessionBBSResponse>()
