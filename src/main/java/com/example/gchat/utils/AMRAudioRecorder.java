package com.example.gchat.utils;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records one voice message as an AMR file in the given directory. The recording can be paused
 * and resumed; getCurrentRecordTime() holds the time recorded before the running stretch, which
 * started at getTimeStartRecording(), so the length shown while recording is
 * (now - getTimeStartRecording()) + getCurrentRecordTime(). After stop() it holds the whole length.
 */
public class AMRAudioRecorder {

    private final String audioDir;
    private String audioFilePath;
    private MediaRecorder recorder;
    private boolean recording;
    private long timeStartRecording;
    private long currentRecordTime;

    public AMRAudioRecorder(String audioDir) {
        this.audioDir = audioDir;
    }

    /**
     * Starts a new file named after the current time. A recorder that fails to start is released
     * and leaves isRecording() false.
     */
    public boolean start() {
        if (recording) return true;
        if (recorder != null) {
            stop();
        }
        File dir = new File(audioDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        audioFilePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFilePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            return false;
        }
        currentRecordTime = 0;
        timeStartRecording = System.currentTimeMillis();
        recording = true;
        return true;
    }

    public boolean pause() {
        if (recorder == null || !recording) return false;
        try {
            recorder.pause();
        } catch (IllegalStateException e) {
            return false;
        }
        currentRecordTime += System.currentTimeMillis() - timeStartRecording;
        recording = false;
        return true;
    }

    public boolean resume() {
        if (recorder == null || recording) return false;
        try {
            recorder.resume();
        } catch (IllegalStateException e) {
            return false;
        }
        timeStartRecording = System.currentTimeMillis();
        recording = true;
        return true;
    }

    /**
     * Ends the file. The time of a running stretch is added first, so getCurrentRecordTime() then
     * gives the full length.
     */
    public boolean stop() {
        if (recorder == null) return false;
        if (recording) {
            currentRecordTime += System.currentTimeMillis() - timeStartRecording;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped right after start: no valid data was written.
            return false;
        } finally {
            recorder.release();
            recorder = null;
        }
        return true;
    }

    /**
     * Releases the recorder without touching the file, which the caller may still be sending.
     */
    public void clear() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recording = false;
    }

    public MediaRecorder getRecorder() {
        return recorder;
    }

    public boolean isRecording() {
        return recording;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public long getCurrentRecordTime() {
        return currentRecordTime;
    }

    public long getTimeStartRecording() {
        return timeStartRecording;
    }
}
