package com.example.gchat.internalchat.camera

//Camera State Model
data class CameraConfigure(var cameraId: Int, var focusMode: String, var flashMode: String, var orientation: Float)
