/*
 * Holds one string constant naming a permission under this package for push messages.
 */
package cn.vellabex.agent;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.vellabex.agent.permission.JPUSH_MESSAGE";
    }
}
