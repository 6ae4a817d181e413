/*
 * Integer status constants for a training item: to do is 0, done is 1.
 */
package com.example.gchat.data.model

object TrainingStatus {
    const val TODO = 0
    const val DONE = 1
}
