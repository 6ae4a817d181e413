package com.bradenex.internal.detection

/**
 * A detector over one kind of input: detect reports its outcome as a Result, stop frees what the
 * detector holds.
 */
interface IDetect<I, O> {
    suspend fun detect(input: I): Result<O>
    fun stop()
}
