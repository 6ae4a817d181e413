package com.example.gchat.data.repository

import com.example.gchat.data.db.dao.TextMessageDAO
import com.example.gchat.data.db.entity.TextMessageWithAttachment
import com.example.gchat.data.db.mapper.DatabaseDataMapper
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class ConversationRepositoryImpl(
   baseControllerV2: BaseControllerV2,
   private val dao: TextMessageDAO
) : ConversationRepository {

   /**
    * One mapper instance per repository, reused for every insert.
    */
   private val databaseDataMapper = DatabaseDataMapper()

   override suspend fun insertData(textMessage: TextMessage){
       val entity = databaseDataMapper.convertToMessageEntity(textMessage)
       dao.insertTextMessage(entity)
    }

   override suspend fun getListFailMessage(created: String, channelId: String, limit: Int): List<TextMessageWithAttachment> {
       // Arguments go to the DAO unchanged; no filtering or mapping happens here.
       return dao.getListFailMessage(created,channelId , limit)
   }
}
