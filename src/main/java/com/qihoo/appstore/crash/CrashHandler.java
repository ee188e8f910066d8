/*
 * Records device details and uncaught exceptions to a JSON crash log, then hands each crash to the
 * handler that was the default before. install stores the context, remembers the previous default
 * handler, fills infoMap once and registers the singleton. On a crash, uncaughtException turns
 * infoMap plus the exception into one JSON object. It appends that object to a JSON array file
 * under the app's data directory and always delegates afterwards, even if logging fails. infoMap
 * is filled at install time, so install must run before any crash for the report to carry device
 * data.
 */
package com.qihoo.appstore.crash;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Eager singleton: every caller of getInstance shares this object, so infoMap and
     * defaultHandler are shared by all installs.
     */
    private static final CrashHandler instance = new CrashHandler();
    /**
     * Set by install; uncaughtException uses it to locate the log directory.
     */
    private Context appContext;
    /**
     * Handler that was default before this one was registered; when it is null, uncaughtException
     * only writes the log and does not delegate.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    // 用来存储设备信息
    private LinkedHashMap<String, Object> infoMap = new LinkedHashMap<String, Object>();

    /**
     * 获取CrashHandler实例
     */
    public static CrashHandler getInstance() {
        return instance;
    }

    // 通过反射读取 android.os.SystemProperties，失败时返回 null
    private Object getSystemProperty(String key, String defaultValue) {
        return ReflectUtils.invokeMethod(null,
                ReflectUtils.findMethod("android.os.SystemProperties", "get", String.class, String.class),
                key, defaultValue);
    }

    /**
     * Returns the parsed array, or a new empty array when the file is missing, empty or not valid
     * JSON, so callers never get null.
     */
    private JSONArray readLogArray(String path) {
        JSONArray jsonLogs = null;
        File file = new File(path);
        if (file.exists()) {
            String json = FileUtils.readString(file);
            try {
                if (!TextUtils.isEmpty(json)) {
                    jsonLogs = new JSONArray(json);
                }
            } catch (Exception e) {
                // A file that cannot be parsed is deleted, so the next write starts a fresh array
                // holding only the new entry.
                FileUtils.deleteFile(file.getAbsolutePath());
                jsonLogs = null;
            }
        }
        if (jsonLogs == null) {
            jsonLogs = new JSONArray();
        }
        return jsonLogs;
    }

    /**
     * 转换成Json格式
     */
    private JSONObject buildExceptionJson(Throwable ex, String[] crashInfo) {
        JSONObject json = new JSONObject();
        StringBuilder s = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : infoMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                s.append(key).append(":").append(value).append("\n");
                json.put(key, value);
            }
            String message = ex.getLocalizedMessage();
            json.put("exception_message", message);
            // android.util.Base64 exists from API 8 (FROYO), so below that the report has no
            // _exception_detail field.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                String stackTrace = Base64.encodeToString(Log.getStackTraceString(ex).getBytes(),
                        Base64.NO_WRAP);
                json.put("_exception_detail", stackTrace);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        s.append("----------------------------Exception StackTrace:\n");
        // One-element array used as an out-parameter for the text summary.
        crashInfo[0] = s.toString();
        return json;
    }

    /**
     * Read-modify-write: the existing entries are read and the new object appended, then the whole
     * serialized array is written back to the same path. A null object leaves the file untouched.
     */
    private void appendToLog(String path, JSONObject json) {
        if (json == null) {
            return;
        }
        JSONArray jsonLogs = readLogArray(path);
        jsonLogs.put(json);
        FileUtils.writeBytes(new File(path), jsonLogs.toString().getBytes(), false);
    }

    private String getCommonId(Context context) {
        return CommonUtils.getIdentity(context);
    }

    /**
     * Example: dir ".../UpdateLib/CrashLog" gives ".../UpdateLib/CrashLog/MyCrashLog.newlog".
     */
    private String getCrashLogPath(String dir) {
        return new File(dir, "MyCrashLog.newlog").getAbsolutePath();
    }

    /**
     * 收集设备信息
     */
    private void collectDeviceInfo() {
        final String packageName = appContext.getPackageName();
        infoMap.put("AppPkgName", packageName);
        try {
            PackageInfo pi = appContext.getPackageManager().getPackageInfo(packageName, 0);
            infoMap.put("VersionCode", pi.versionCode);
            infoMap.put("VersionName", pi.versionName);
            // true when the app's manifest marks it debuggable.
            infoMap.put("Debug", ((pi.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0));
        } catch (Exception e) {
            infoMap.put("VersionCode", -1);
            infoMap.put("VersionName", "null");
            infoMap.put("Debug", "Unkown");
        }
        infoMap.put("ProcessName", getProcessName());
        try {
            // Any failure getting the identity is swallowed, leaving the "m" key absent from the
            // report.
            infoMap.put("m", getCommonId(appContext));
        } catch (Exception e) {
        }
        infoMap.put("ro.product.board", getSystemProperty("ro.product.board", "unknown"));
        infoMap.put("ro.bootloader", getSystemProperty("ro.bootloader", "unknown"));
        infoMap.put("ro.product.brand", getSystemProperty("ro.product.brand", "unknown"));
        infoMap.put("ro.product.cpu.abi", getSystemProperty("ro.product.cpu.abi", "unknown"));
        infoMap.put("ro.product.cpu.abi2", getSystemProperty("ro.product.cpu.abi2", "unknown"));
        infoMap.put("ro.product.device", getSystemProperty("ro.product.device", "unknown"));
        infoMap.put("ro.build.display.id", getSystemProperty("ro.build.display.id", "unknown"));
        infoMap.put("ro.build.fingerprint", getSystemProperty("ro.build.fingerprint", "unknown"));
        infoMap.put("ro.hardware", getSystemProperty("ro.hardware", "unknown"));
        infoMap.put("ro.build.host", getSystemProperty("ro.build.host", "unknown"));
        infoMap.put("ro.build.id", getSystemProperty("ro.build.id", "unknown"));
        infoMap.put("ro.product.manufacturer",
                getSystemProperty("ro.product.manufacturer", "unknown"));
        infoMap.put("ro.product.model", getSystemProperty("ro.product.model", "unknown"));
        infoMap.put("ro.product.name", getSystemProperty("ro.product.name", "unknown"));
        infoMap.put("gsm.version.baseband",
                getSystemProperty("gsm.version.baseband", "unknown"));
        infoMap.put("ro.build.tags", getSystemProperty("ro.build.tags", "unknown"));
        infoMap.put("ro.build.type", getSystemProperty("ro.build.type", "unknown"));
        infoMap.put("ro.build.user", getSystemProperty("ro.build.user", "unknown"));
        infoMap.put("ro.build.version.codename",
                getSystemProperty("ro.build.version.codename", "unknown"));
        infoMap.put("ro.build.version.incremental",
                getSystemProperty("ro.build.version.incremental", "unknown"));
        infoMap.put("ro.build.version.release",
                getSystemProperty("ro.build.version.release", "unknown"));
        infoMap.put("ro.build.version.sdk", getSystemProperty("ro.build.version.sdk", "unknown"));
    }

    /**
     * Finds this process's name by matching its pid among the running app processes; returns null
     * when none matches.
     */
    private String getProcessName() {
        List<RunningAppProcessInfo> processInfos = ((ActivityManager) appContext
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        for (Iterator<RunningAppProcessInfo> iterator = processInfos.iterator(); iterator
                .hasNext();) {
            RunningAppProcessInfo appProcess = iterator.next();
            if (appProcess.pid == android.os.Process.myPid()) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 初始化,注册Context对象, 获取系统默认的UncaughtException处理器, 设置该CrashHandler为程序的默认处理器
     *
     * @param ctx
     */
    public void install(Context ctx) {
        if (ctx == null) {
            return;
        }
        this.appContext = ctx;
        // A second install neither collects info again nor registers again, and keeps the
        // handler it replaced.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }
        // Captured before replacing it, so crashes still reach the previous handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        collectDeviceInfo();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            String[] crashInfo = new String[1];
            JSONObject json = buildExceptionJson(ex, crashInfo);
            // The parent of the files directory is the app's data directory, e.g.
            // "/data/data/<pkg>/files" gives "/data/data/<pkg>".
            String filesDir = appContext.getFilesDir().getParent();
            String crashPath = getCrashLogPath(filesDir + "/UpdateLib/CrashLog");
            appendToLog(crashPath, json);
        } catch (Throwable throwable) {
        } finally {
            // 出现崩溃后，最终还是通过交给系统默认的异常处理器来处理，关闭程序
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }
}
