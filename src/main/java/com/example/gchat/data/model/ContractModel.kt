/*
 * Data class holding a contract's id, status, owner ids and attachment DTOs, with ids defaulting
 * to -1.
 */
package com.example.gchat.data.model

import com.example.gchat.data.remote.dto.AttachmentDTO

data class ContractModel(
    var attachments: List<AttachmentDTO> ? = ArrayList(),
    var contractId: Int? = -1,
    var status: Boolean? = false,
    var statusDetail: String? = "",
    var userId: String? = "",
    var masterProfileId: Int? = -1
)
