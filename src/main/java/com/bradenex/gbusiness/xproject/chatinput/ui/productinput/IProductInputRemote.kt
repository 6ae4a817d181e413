package com.bradenex.gbusiness.xproject.chatinput.ui.productinput

/** What the view model does for its screen (ProductInputViewModel implements it; what it holds is IProductInputLocal). */
interface IProductInputRemote {
    fun getListProduct()
}
