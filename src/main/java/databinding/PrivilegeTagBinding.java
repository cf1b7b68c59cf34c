/*
 * Wraps privilege_tag and its one tag text, found once from the root. Every inflate path ends in
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of privilege_tag.xml.
 */
public final class PrivilegeTagBinding {

    private final View root;
    public final TextView tagText;

    private PrivilegeTagBinding(View root) {
        this.root = root;
        tagText = root.findViewById(R.id.privilege_tag_text);
    }

    public View getRoot() {
        return root;
    }

    public static PrivilegeTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivilegeTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so root stays the inflated view.
        // Passing attachToParent as true requires a non-null parent, and the no-parent overload
        // skips the root's layout_ attributes.
        View root = inflater.inflate(R.layout.privilege_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivilegeTagBinding bind(View root) {
        return new PrivilegeTagBinding(root);
    }
}
