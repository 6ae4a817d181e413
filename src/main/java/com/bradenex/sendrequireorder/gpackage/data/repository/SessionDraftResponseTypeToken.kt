/*
 * Supplies a TypeToken for a nullable SessionDraftResponse, giving Gson the full type to
 * deserialize into.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.session.SessionDraftResponse
import com.google.gson.reflect.TypeToken

class SessionDraftResponseTypeToken : TypeToken<SessionDraftResponse?>() {}
