/*
 * Declares an annotated interface with no methods, so implementing it adds only this type.
 */
package s7;

import uz.Keep2;

@Keep2
public interface DriverApiMarker {
}
