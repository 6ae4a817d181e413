/*
 * Declares the calls that load albums, one album's image count and the shop profile from the
 * server.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput

import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel

interface IImageInputRemote {
    fun getAlbums()
    fun getImageNumberAlbum(model: AlbumModel, isPost: Boolean)
    fun getProfileShop()
}
