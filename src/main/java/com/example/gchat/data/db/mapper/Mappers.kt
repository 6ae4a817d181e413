package com.example.gchat.data.db.mapper

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.remote.dto.AssetCodDTO
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.internalchat.sos.me.model.AssetCod

object Mappers {

    fun assetCodDTOListToAssetCodList(source: List<AssetCodDTO>?): List<AssetCod>? {
        // Empty input returns null, not an empty list, so callers see missing and empty data the
        // same way.
        return if (source == null||source.isEmpty()) null
        else {
            val result: MutableList<AssetCod> = mutableListOf()
            source.forEach {
                result += assetCodDTOToAssetCod(it)
            }
            result
        }
    }

    private fun assetCodDTOToAssetCod(response: AssetCodDTO): AssetCod {
        val result = AssetCod()
        result.name = response.name
        result.avatar = response.avatar
        // A missing amount defaults to 1, and amount starts equal to amountMax.
        result.amountMax = response.amount ?: 1
        result.amount = result.amountMax
        result.id = response.id
        result.code = response.code
        return result
    }

    /**
     * The server's answer for an uploaded file goes into its stored row: the server's attachment id,
     * url, name, type and sizes (the row keeps its own id and paths). Returns the same row.
     */
    fun convertAttachmentDTOToModel(dto: AttachmentDTO, entity: AttachmentEntity): AttachmentEntity {
        entity.attachmentId = dto.id
        entity.url = dto.url
        entity.name = dto.name
        entity.ext = dto.ext
        entity.mine = dto.mime
        entity.size = dto.size
        entity.width = dto.width
        entity.height = dto.height
        entity.duration = dto.duration
        entity.thumbnail = dto.thumbnail as? String
        return entity
    }

}
