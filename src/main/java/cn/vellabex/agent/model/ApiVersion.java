/*
 * Holds the newest published version; its versionCode is compared with the installed one.
 */
package cn.vellabex.agent.model;

public class ApiVersion {
    public int versionCode;
    public String versionName;
}
