package internet;

/**
 * @ClassName : AjaxTimeCallBack
 * @Description : 有时间循环的回调函数
 */
public interface AjaxTimeCallBack extends CallBack{
    /**
     * Separate from the sibling stop methods, so implementers must supply it separately.
     */
    boolean getIsContinue();
}
