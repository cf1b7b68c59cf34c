/*
 * Inflates or wraps item_city and keeps its root along with the city_name text view, which is
 * looked up once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of item_city.xml.
 */
public final class ItemCityBinding {

    private final View root;
    public final TextView cityName;

    private ItemCityBinding(View root, TextView cityName) {
        this.root = root;
        this.cityName = cityName;
    }

    public View getRoot() {
        return root;
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_city, parent, attachToParent));
    }

    /**
     * The root is used exactly as passed in; cityName is null when no view in it has the city_name
     * id.
     */
    public static ItemCityBinding bind(View root) {
        return new ItemCityBinding(root, root.findViewById(R.id.city_name));
    }
}
