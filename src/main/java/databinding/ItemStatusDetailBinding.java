/*
 * Gives typed access to item_status_detail. The views are a content area with title, subtitle,
 * value, description, more and icon views, plus a single group and a two-pair group, each with
 * label, title, value and url texts. All are looked up once from the root. Both inflate overloads
 * create the layout and end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.didi.sdk.tools.widgets.NetImageView;
import com.peltelin.driver.R;

/**
 * View binding of item_status_detail.xml.
 */
public final class ItemStatusDetailBinding {

    /**
     * Only root is private; the other views are public final and stay fixed for the binding's
     * life.
     */
    private final View root;
    public final View contentView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView descView;
    public final ImageView moreView;
    public final NetImageView ivIcon;
    public final View singleGroup;
    public final View pairGroup;
    public final TextView singleLabel;
    public final TextView singleTitle;
    public final TextView singleValue;
    public final TextView singleUrl;
    public final TextView pair1Label;
    public final TextView pair1Title;
    public final TextView pair1Value;
    public final TextView pair1Url;
    public final TextView pair2Label;
    public final TextView pair2Title;
    public final TextView pair2Value;
    public final TextView pair2Url;

    /**
     * findViewById searches the root's whole tree, and a field is null when no view has that id.
     */
    private ItemStatusDetailBinding(View root) {
        this.root = root;
        contentView = root.findViewById(R.id.status_content);
        titleView = root.findViewById(R.id.status_title);
        subtitleView = root.findViewById(R.id.status_subtitle);
        valueView = root.findViewById(R.id.status_value);
        descView = root.findViewById(R.id.status_desc);
        moreView = root.findViewById(R.id.status_more);
        ivIcon = root.findViewById(R.id.status_icon);
        // Two group containers, each with its own set of texts. The binding looks up both and
        // leaves the choice of which to show to the code that uses it.
        singleGroup = root.findViewById(R.id.status_single_group);
        pairGroup = root.findViewById(R.id.status_pair_group);
        singleLabel = root.findViewById(R.id.status_single_label);
        singleTitle = root.findViewById(R.id.status_single_title);
        singleValue = root.findViewById(R.id.status_single_value);
        singleUrl = root.findViewById(R.id.status_single_url);
        pair1Label = root.findViewById(R.id.status_pair1_label);
        pair1Title = root.findViewById(R.id.status_pair1_title);
        pair1Value = root.findViewById(R.id.status_pair1_value);
        pair1Url = root.findViewById(R.id.status_pair1_url);
        pair2Label = root.findViewById(R.id.status_pair2_label);
        pair2Title = root.findViewById(R.id.status_pair2_title);
        pair2Value = root.findViewById(R.id.status_pair2_value);
        pair2Url = root.findViewById(R.id.status_pair2_url);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_ attributes are not applied, so the caller supplies
     * LayoutParams when adding the view.
     */
    public static ItemStatusDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStatusDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the inflated view as root. Passing
        // attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_status_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStatusDetailBinding bind(View root) {
        return new ItemStatusDetailBinding(root);
    }
}
