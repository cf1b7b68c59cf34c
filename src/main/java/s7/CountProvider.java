/*
 * Declares one method that returns an int count, defined by whoever implements it.
 */
package s7;

import uz.Keep2;

@Keep2
public interface CountProvider {
    int getCount();
}
