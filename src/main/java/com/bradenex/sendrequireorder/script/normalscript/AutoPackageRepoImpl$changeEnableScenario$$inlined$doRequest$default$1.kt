/*
 * Subclassing Gson's TypeToken keeps the type argument Any available through getType at runtime.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.google.gson.reflect.TypeToken

class ChangeEnableScenarioTypeToken : TypeToken<Any>() {}
