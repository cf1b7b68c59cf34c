/*
 * Holds one boolean; the field is public and writable, so flag() returns its latest value.
 */
package flags;

public class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean flag() {
        return flag;
    }
}
