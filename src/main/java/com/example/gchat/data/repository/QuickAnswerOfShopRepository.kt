package com.example.gchat.data.repository

/** The shop's quick answers. */
interface QuickAnswerOfShopRepository
