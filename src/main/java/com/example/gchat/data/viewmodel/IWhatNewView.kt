package com.example.gchat.data.viewmodel

import com.bradenex.base.mvvm.IBaseView

/** The what's-new dialog as its view model sees it. */
interface IWhatNewView : IBaseView
