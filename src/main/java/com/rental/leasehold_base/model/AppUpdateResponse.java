/*
 * Read-only update notice: the new version, the update type, the dialog title and tip, the
 * download URL and the interval before reminding again, all exposed through getters only.
 */
package com.rental.leasehold_base.model;

/**
 * app版本更新信息
 */
public class AppUpdateResponse {
    private String version;
    /**
     * 0 可选更新，1 提醒更新，其他 强制更新
     */
    private int forceType;
    private String title;
    private String tip;
    private String url;
    /**
     * 再次提醒的间隔（毫秒）
     */
    private long remindTime;

    public String getVersion() {
        return version;
    }

    public int getForceType() {
        return forceType;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getUrl() {
        return url;
    }

    public long getRemindTime() {
        return remindTime;
    }
}
