package com.example.gchat.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.gchat.data.remote.dto.RollupClassRequestDto
import kotlinx.coroutines.launch

fun ConversationDetailsV2VM.rollupClass(
    classId: String,
    onResult: () -> Unit,
) = viewModelScope.launch {
    val resource = repoTraining.rollupClass(RollupClassRequestDto(classId))
    // Only non-null data counts as success. Only then is rollup turned off and onResult called.
    if (resource.data != null) {
        permissionTraining?.enableRollup = false
        onResult()
    } else {
        // A null message is shown as empty text.
        showError(resource.message.orEmpty())
    }
}
