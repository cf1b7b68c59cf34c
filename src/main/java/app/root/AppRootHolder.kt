/*
 * Singleton AppComponent: INSTANCE is built once through the private constructor.
 */
package app.root

import component.AppComponent

class AppRootHolder private constructor() : AppComponent {

    companion object {
        @JvmStatic
        val INSTANCE: AppRootHolder = AppRootHolder()
    }
}
