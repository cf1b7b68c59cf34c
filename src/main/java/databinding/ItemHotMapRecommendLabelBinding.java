/*
 * Wraps a layout whose root is itself the label TextView. There are no child lookups and no bind
 * method, only inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of item_hot_map_recommend_label.xml, a single label.
 */
public final class ItemHotMapRecommendLabelBinding {

    private final TextView root;

    private ItemHotMapRecommendLabelBinding(TextView root) {
        this.root = root;
    }

    public TextView getRoot() {
        return root;
    }

    public static ItemHotMapRecommendLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's root to be a TextView; any other root throws
        // ClassCastException here.
        TextView root = (TextView) inflater.inflate(R.layout.item_hot_map_recommend_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemHotMapRecommendLabelBinding(root);
    }
}
