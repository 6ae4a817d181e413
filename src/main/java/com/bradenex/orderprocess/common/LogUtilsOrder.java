/*
 * Debug logging that tags each Android log line with the calling source file and prefixes the
 * calling method and line number, found by walking the current thread's stack in trace. A static
 * DEBUG flag gates every log call; it is true until setDebugMode changes it. logFirebaseEvent,
 * apart from this, sends a Firebase Analytics event after adding shop and app details read from
 * the GChat preferences.
 */
package com.bradenex.orderprocess.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

public class LogUtilsOrder {

    /**
     * Every log method reads this one flag, so a single setDebugMode call switches all output on
     * or off.
     */
    private static boolean DEBUG = true;
    /**
     * Compared with contains against method names on the stack, to find the frame of trace itself.
     */
    private static final String TRACE_METHOD = "trace";
    private static final String START_END_LOG_METHOD = "startEndMethodLog";
    private static final int CLASS_NAME_INDEX = 0;
    private static final int METHOD_NAME_INDEX = 1;


    /**
     * Ham bat tat tat ca cac hien thi log tuy theo truong hop. mac dinh la true
     *
     * @param isDebugMode true/false
     */
    public static void setDebugMode(boolean isDebugMode) {
        DEBUG = isDebugMode;
    }


    /**
     * Ham log1 voi loglevel info - 1 tham so
     */
    public static void i(String log) {
        if (DEBUG) {
            String[] methodNames = trace();
            if (methodNames != null) {
                // The info text joins method and line straight to the message, for example
                // "onCreate[42] hello" under the tag "MainActivity.java", while d and w wrap them
                // in brackets.
                i(methodNames[CLASS_NAME_INDEX], methodNames[METHOD_NAME_INDEX] + log);
            }
        }
    }



    /**
     * Ham log1 voi loglevel info - 2 tham so
     */
    private static void i(String className, String log) {
        if (DEBUG) {
            Log.i(className, log);
        }
    }

    /**
     * Ham log1 voi loglevel error - 1 tham so
     */
    public static void e(String log) {
        if (DEBUG) {
            String[] methodNames = trace();
            if (methodNames != null) {
                e(methodNames[CLASS_NAME_INDEX], methodNames[METHOD_NAME_INDEX] + log);
            }
        }
    }


    /**
     * Ham log1 voi loglevel error - 2 tham so
     */
    private static void e(String className, String log) {
        if (DEBUG) {
            Log.e(className, log);
        }
    }

    /**
     * Ham log1 voi loglevel debug - 1 tham so
     */
    public static void d(String log) {
        if (DEBUG) {
            String[] methodNames = trace();
            if (methodNames != null) {
                d(methodNames[CLASS_NAME_INDEX], "[ " + methodNames[METHOD_NAME_INDEX] + " ] " + log);
            }
        }
    }

    /**
     * Ham log1 voi loglevel warn - 1 tham so
     */
    public static void w(String log) {
        if (DEBUG) {
            String[] methodNames = trace();
            if (methodNames != null) {
                w(methodNames[CLASS_NAME_INDEX], "[ " + methodNames[METHOD_NAME_INDEX] + " ] " + log);
            }
        }
    }


    /**
     * Ham log1 voi loglevel debug - 2 tham so
     *
     * @param className Log by className
     */
    public static void d(String className, String log) {
        // Public, so callers can give their own tag and skip the stack walk.
        if (DEBUG) {
            Log.d(className, log);
        }
    }

    private static void w(String className, String log) {
        if (DEBUG) {
            Log.w(className, log);
        }
    }


    /**
     * Logs through d, so trace has to skip this method's own frame to report the method that
     * called startEndMethodLog.
     */
    public static void startEndMethodLog(boolean isStartMethod) {
        if (DEBUG) {
            if (isStartMethod) {
                LogUtilsOrder.d("=============START=============");
            } else {
                LogUtilsOrder.d("=============END===============");
            }

        }
    }


    private static String[] trace() {
        // Frames run from the stack-walking call itself out to the outermost caller; the loop
        // looks for trace's frame, and the entry after it is the one-argument log method.
        StackTraceElement[] eles = Thread.currentThread().getStackTrace();
        if (eles == null) {
            return null;
        }

        int index = 0;
        for (int i = 0; i < eles.length; i++) {
            StackTraceElement ste = eles[i];
            String clsName = ste.getClassName();
            String mtdName = ste.getMethodName();

            if (clsName.equals(LogUtilsOrder.class.getName()) && mtdName.contains(TRACE_METHOD)) {
                index = i + 1;
                // When the log method was called from startEndMethodLog, that frame is skipped as
                // well, so the reported caller is the code that asked for the start or end marker.
                if (index + 1 < eles.length && eles[index + 1].getMethodName().contains(START_END_LOG_METHOD)) {
                    index++;
                }
                break;
            }
        }
        // One more step moves from the log method to its caller; if trace's frame was never found,
        // index becomes 1.
        index ++;
        // Lay log tai thang trace(o tren)
        if (eles.length < index || eles[index] == null) {
            return null;
        }

        String[] log = new String[2];
        // The file name, for example "MainActivity.java", becomes the log tag; the method string
        // carries the line number and a trailing space.
        log[CLASS_NAME_INDEX] = eles[index].getFileName();
        log[METHOD_NAME_INDEX] = eles[index].getMethodName() + "[" + eles[index].getLineNumber() + "] ";
        return log;
    }


    public static void logFirebaseEvent(String eventName, Bundle params,Context context) {
        // Nothing is sent when the context check fails or no GChat user is stored. A null params
        // is replaced by an empty Bundle so that the shop and app fields can still be added.
        if (Utils.isValidContextForExecute(context)) {
            if(params == null){
                params = new Bundle();
            }
            UserGChatObj userGChatObj = SharedPrefGChat.getUserGChatObj();
            if(userGChatObj == null){
                return;
            }
            params.putString("ShopName",userGChatObj.getShopName());
            params.putString("ShopCode",userGChatObj.getmShopCode());
            params.putString("appVersion", SharedPrefGChat.getVersionApp());
            params.putString("appType", SharedPrefGChat.getLoginType());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent(eventName, params);
        }
    }
}
