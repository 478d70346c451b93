/*
 * Plain holder of public String fields, each null until something assigns it.
 */
package cn.vellabex.agent.model;

public class Data {
    public String id;
    public String url;
    public String show_url;
    public String appid;
    public String comment;
    public String type;
    public String createAt;
    public String updateAt;


}
