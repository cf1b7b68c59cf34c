/*
 * Gives typed access to privilege_item's title, subtitle and tag texts, found once from the root.
 * Both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of privilege_item.xml.
 */
public final class PrivilegeItemBinding {

    private final View root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView tagText;

    private PrivilegeItemBinding(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.privilege_title);
        subtitleText = root.findViewById(R.id.privilege_subtitle);
        tagText = root.findViewById(R.id.privilege_tag);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates detached with no parent, so the root's layout_ attributes are not applied.
     */
    public static PrivilegeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adds the view itself after inflating, so root stays the inflated layout. Passing
        // attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivilegeItemBinding bind(View root) {
        return new PrivilegeItemBinding(root);
    }
}
