/*
 * Gives typed access to privilege_special_child: a title, an icon, a description, a TagFlowLayout
 * of tags and a LinearLayout for lines, all found once from the root. Both inflate overloads end
 * in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.tools.widgets.NetImageView;
import com.peltelin.driver.R;
import tagflow.TagFlowLayout;

/**
 * View binding of privilege_special_child.xml.
 */
public final class PrivilegeSpecialChildBinding {

    private final View root;
    public final TextView title;
    public final NetImageView nivOrderCategoryIcon;
    public final TextView desc;
    public final TagFlowLayout tagFlow;
    public final LinearLayout container;

    /**
     * Each lookup gives null when the layout has no view with that id.
     */
    private PrivilegeSpecialChildBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.privilege_child_title);
        nivOrderCategoryIcon = root.findViewById(R.id.privilege_child_icon);
        desc = root.findViewById(R.id.privilege_child_desc);
        tagFlow = root.findViewById(R.id.privilege_child_tags);
        container = root.findViewById(R.id.privilege_child_lines);
    }

    public View getRoot() {
        return root;
    }

    public static PrivilegeSpecialChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivilegeSpecialChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added, so root is the inflated view even when
        // attached. Passing true requires a non-null parent, and the single-argument inflate
        // passes none.
        View root = inflater.inflate(R.layout.privilege_special_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivilegeSpecialChildBinding bind(View root) {
        return new PrivilegeSpecialChildBinding(root);
    }
}
