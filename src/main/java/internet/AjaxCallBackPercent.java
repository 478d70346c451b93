package internet;

/**
 * @ClassName : AjaxCallBackPercent
 * @Description : 从接口获取的数据被传递到此接口
 */
public interface AjaxCallBackPercent extends CallBack{
    /**
     * Same signature as AjaxCallBack.stop; one method satisfies both interfaces together.
     */
    boolean stop();
}
