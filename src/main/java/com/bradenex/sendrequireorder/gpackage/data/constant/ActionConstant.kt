/*
 * Bundle keys for package config, draft id and source type; each value equals its constant's own
 * name.
 */
package com.bradenex.sendrequireorder.gpackage.data.constant

object ActionConstant {
    const val KEY_BUNDLE_PKG_CONFIG = "KEY_BUNDLE_PKG_CONFIG"
    const val KEY_BUNDLE_DRAFT_ID = "KEY_BUNDLE_DRAFT_ID"
    const val KEY_BUNDLE_FROM_TYPE = "KEY_BUNDLE_FROM_TYPE"
}
