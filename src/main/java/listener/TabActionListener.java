/*
 * Single-method callback that receives the selected tab index and the old one.
 */
package listener;

public interface TabActionListener {
    void onTabAction(int selectedIndex, int oldIndex);
}
