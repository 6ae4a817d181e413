/*
 * Targets nullable Any, so the body is parsed without a fixed model.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.google.gson.reflect.TypeToken

class UpdateSessionTypeToken : TypeToken<Any?>()
