/*
 * Names the create or save request kinds passed to createPackageStepFlow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

enum class CreateType {
    CREATE_DRAFT,
    PUSH_ORDER,
    SAVE_DRAFT,
    PUSH_DRAFT,
    SAVE_STORAGE_PKG,
    SAVE_TERM_CHANNEL,
    SAVE_TERM_LIVESTREAM
}
