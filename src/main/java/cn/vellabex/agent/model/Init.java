/*
 * Wraps the init config that SplashActivity reads show_url and url from.
 */
package cn.vellabex.agent.model;

public class Init {
    public Data data;
}
