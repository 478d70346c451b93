package internet;

/**
 * @ClassName : CallBack
 * @Description : 回调
 */
public interface CallBack {
    /**
     * Inherited by all three sub-interfaces, so one implementation serves each of them.
     */
    void callBack(ResponseEntity result);
}
