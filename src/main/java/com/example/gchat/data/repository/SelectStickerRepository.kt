package com.example.gchat.data.repository

/** The sticker picker of a quick answer. */
interface SelectStickerRepository
