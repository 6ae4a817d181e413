/*
 * Reads the package string from either the "package" key or the "package_json" key.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class PkgResponse(@SerializedName("package", alternate = ["package_json"]) val pkg: String)
