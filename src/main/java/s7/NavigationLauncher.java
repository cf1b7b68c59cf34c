/*
 * Declares one launch call taking a Context, a latitude, a longitude and a name.
 */
package s7;

import android.content.Context;

import uz.Keep2;

@Keep2
public interface NavigationLauncher {
    void launch(Context context, double lat, double lng, String name);
}
