/*
 * Sets up app-wide state when the process starts. onCreate() stores the instance that
 * getInstance() returns, then reads the URL and DEBUG manifest meta-data into AppConstants. It
 * then starts routing, logging and the SDK manager, in that order. getProcessName() is a separate
 * helper that reads a process name from /proc.
 */
package com.rental.leasehold_base.common;

import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import app.common.AppConstants;
import app.util.AppLogger;
import app.core.base.util.MetaDataUtil;
import app.core.base.util.SdkManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class BaseApplication extends MultiDexApplication {

    /**
     * Set at the start of initSdks(), so getInstance() returns null until onCreate() has run.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, so pid 1234 reads /proc/1234/cmdline. trim()
     * also strips the trailing NUL characters that separate cmdline arguments. Any failure to open
     * or read the file is printed and yields null.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdks();
    }

    private void initSdks() {
        instance = this;
        // Both values are read before ARouter starts, because the debug branch below depends on
        // isDebug.
        AppConstants.BASE_URL = MetaDataUtil.getMetaDataString(this, "URL");
        AppConstants.isDebug = MetaDataUtil.getMetaDataBoolean(this, "DEBUG");

        ARouter.init(this);
        // openLog() and openDebug() run only when the DEBUG meta-data is true.
        if (AppConstants.isDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        AppLogger.init();
        SdkManager.getInstance().init(this);
    }
}
