package com.bradenex.shopservice.data.remote.request.social

/** A suggested question the shop can start a frequently asked question from. */
class TemplateQuestion
