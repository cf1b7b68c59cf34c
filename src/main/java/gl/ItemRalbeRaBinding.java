/*
 * Finds the row's three text views once, on binding, and exposes each under two names.
 */
package gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of item_ralbe_ra.xml. Its three views go by two sets of names: title, subtitle and
 * button, or tvStateTitle, tvStateContent and tvGoto.
 */
public final class ItemRalbeRaBinding {

    private final View root;
    public final TextView title;
    public final TextView subtitle;
    public final TextView button;
    public final TextView tvStateTitle;
    public final TextView tvStateContent;
    public final TextView tvGoto;

    private ItemRalbeRaBinding(View root) {
        this.root = root;
        // Each pair of fields points at the same view, so writing through either name changes the
        // one view.
        title = tvStateTitle = root.findViewById(R.id.ralbe_ra_title);
        subtitle = tvStateContent = root.findViewById(R.id.ralbe_ra_subtitle);
        button = tvGoto = root.findViewById(R.id.ralbe_ra_button);
    }

    public View getRoot() {
        return root;
    }

    public static ItemRalbeRaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply, then added by hand when
        // asked; parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_ralbe_ra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root without these ids leaves the matching fields null.
     */
    public static ItemRalbeRaBinding bind(View root) {
        return new ItemRalbeRaBinding(root);
    }
}
