/*
 * Wraps one boolean from the constructor; flag() reads the public field, which callers may
 * reassign.
 */
package flags;

public class FlagWrapper {

    public boolean flag;

    /**
     * 构造函数
     *
     * @param flag 标记
     */
    public FlagWrapper(boolean flag) {
        this.flag = flag;
    }

    public boolean flag() {
        return this.flag;
    }
}
