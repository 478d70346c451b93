/*
 * Declares a single action that runs with an Android Context.
 */
package cn.vellabex.agent.action;

import android.content.Context;

public interface IAction {

    void doAction (Context context);
}
