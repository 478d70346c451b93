/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package cn.vellabex.agent.model;

public interface ILottery {
}
