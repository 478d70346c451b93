/*
 * One news entry: its title is shown as a link to its url.
 */
package cn.vellabex.agent.model;

public class News {
    public String title;
    public String url;
}
