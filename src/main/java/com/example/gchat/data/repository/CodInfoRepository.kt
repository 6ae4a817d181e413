package com.example.gchat.data.repository

/** COD information of a chat; the view model holds it, the calls go through its controller. */
interface CodInfoRepository
