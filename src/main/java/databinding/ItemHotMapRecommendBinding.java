/*
 * Gives typed access to the views of item_hot_map_recommend. bind looks every field up once from
 * the root, and the inflate overloads create the layout first. Every inflate path ends in bind, so
 * the fields are always found the same way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.tools.widgets.NetImageView;
import com.peltelin.driver.R;

/**
 * View binding of item_hot_map_recommend.xml.
 */
public final class ItemHotMapRecommendBinding {

    private final View root;
    public final TextView tvName;
    public final TextView tvAddress;
    public final LinearLayout llLabels;
    public final LinearLayout llRfTag;
    public final NetImageView ivRfIcon;
    public final TextView tvRfTitle;
    public final TextView tvRfSubTitle;
    public final NetImageView ivRfGuideIcon;
    public final View btnNav;
    public final View vMark;

    /**
     * Each field comes from findViewById on the root's whole tree and is null when the layout
     * lacks that id.
     */
    private ItemHotMapRecommendBinding(View root) {
        this.root = root;
        tvName = root.findViewById(R.id.hot_name);
        tvAddress = root.findViewById(R.id.hot_address);
        llLabels = root.findViewById(R.id.hot_labels);
        llRfTag = root.findViewById(R.id.hot_tag);
        ivRfIcon = root.findViewById(R.id.hot_tag_icon);
        tvRfTitle = root.findViewById(R.id.hot_tag_title);
        tvRfSubTitle = root.findViewById(R.id.hot_tag_subtitle);
        ivRfGuideIcon = root.findViewById(R.id.hot_tag_guide);
        btnNav = root.findViewById(R.id.hot_nav);
        vMark = root.findViewById(R.id.hot_mark);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
     * caller must supply them when adding the view.
     */
    public static ItemHotMapRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotMapRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added, so root is always the inflated view and
        // never the parent. Passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_hot_map_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHotMapRecommendBinding bind(View root) {
        return new ItemHotMapRecommendBinding(root);
    }
}
