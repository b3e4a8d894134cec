/*
 * Server's offer of an app update: a numeric version code, a version name for display, a download
 * link and a message for the user.
 */
package com.briravio.aipaint.paint.model.entity;

/**
 * The version the server offers.
 */
public class AppUpgradeResp {
    private int version_code;
    private String version_name;
    private String download_url;
    private String upgrade_msg;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getUpgrade_msg() {
        return upgrade_msg;
    }
}
