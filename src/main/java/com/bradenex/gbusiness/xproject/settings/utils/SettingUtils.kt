/*
 * An empty object with no members.
 */
package com.bradenex.gbusiness.xproject.settings.utils

object SettingUtils {
}
