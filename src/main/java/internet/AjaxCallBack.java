package internet;

/**
 * @ClassName : AjaxCallBack
 * @Description : 从接口获取的数据被传递到此接口
 */
public interface AjaxCallBack extends CallBack{
    /**
     * Shares its signature with AjaxCallBackPercent.stop, so one class can implement both.
     */
    boolean stop();
}
