package cn.jiguang.api;

/**
 * Stand-in for the JPush SDK core (not served): only the member that ServiceHelper reads.
 */
public class JCoreInterface {
    /** The intent action that the push services of apps answer. */
    public static final String a_3 = "cn.jiguang.intent.action.PUSH_SERVICE";
}
