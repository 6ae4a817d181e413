package com.example.gchat.data.remote.dto

/** The chat's quick replies are gbusiness's quick replies (same server, same shape). */
typealias QuickReplyDTO = com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
