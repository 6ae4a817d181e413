package com.example.gchat.data.repository

/** The preview of a quick answer. */
interface PreviewQuickAnswerRepository
