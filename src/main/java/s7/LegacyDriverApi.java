/*
 * Deprecated interface exposing two boolean flags and a driver name; compilers warn on use.
 */
package s7;

import uz.Keep2;

@Keep2
@Deprecated
public interface LegacyDriverApi {
    boolean isReady();

    boolean isEnabled();

    String getDriverName();
}
