/*
 * Declares one callback that receives a scene name as a string.
 */
package s8;

import uz.Keep2;

@Keep2
public interface SceneCallback {
    void onScene(String str);
}
