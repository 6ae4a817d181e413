/*
 * Streams a file as an OkHttp request body while reporting upload progress. writeTo copies the
 * file to the sink in chunks and, after each chunk is flushed, calls the listener with the bytes
 * sent so far and the file's size. The listener also receives the notification id, overall length
 * and file index from the constructor, so one listener can track several files.
 */
package gchat.ghtk.gservice.service;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {

    private File mFile;
    private int mNotificationId;
    private long mTotalFileLength;
    private int mFileIndex;
    private UploadCallbacks mListener;

    /**
     * Each pass reads at most 2048 bytes, so a 5000-byte file reports at least three times, the
     * last with a total of 5000.
     */
    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(long percent, long total, int notificationId, long totalFileLength, int index);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener, int notificationId, long totalFileLength, int fileIndex) {
        mFile = file;
        mListener = listener;
        mNotificationId = notificationId;
        mTotalFileLength = totalFileLength;
        mFileIndex = fileIndex;
    }

    @Override
    public MediaType contentType() {
        // Declares multipart/form-data as this body's type, whatever the file holds.
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        // Read at call time, so it must match the bytes writeTo later sends.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(mFile);
            long total = 0;
            long read;

            while ((read = source.read(sink.buffer(), DEFAULT_BUFFER_SIZE)) != -1) {
                total += read;
                // Flushing pushes each chunk out before the callback, so the reported total
                // follows what left the buffer.
                sink.flush();
                // Runs on whichever thread OkHttp calls writeTo on.
                this.mListener.onProgressUpdate(total, mFile.length(), mNotificationId, mTotalFileLength, mFileIndex);
            }
        } finally {
            // Closes the file source even when reading or writing throws.
            Util.closeQuietly(source);
        }
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;
        private int mCurrentFileIndex;

        public ProgressUpdater(long uploaded, long total, int currentFileIndex) {
            mUploaded = uploaded;
            mTotal = total;
            mCurrentFileIndex = currentFileIndex;
        }

        @Override
        public void run() {
            mListener.onProgressUpdate(mUploaded, mTotal, mNotificationId, mTotalFileLength, mCurrentFileIndex);
        }
    }
}
