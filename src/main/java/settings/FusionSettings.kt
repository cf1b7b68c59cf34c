package settings

/**
 * How the web engine loads pages: whether network images wait for the page, and whether the
 * offline bundle serves the current page (the bundle serves the listed URL prefixes).
 */
class FusionSettings(
    var isBlockNetworkImage: Boolean = false,
    private val offlinePrefixes: List<String> = emptyList()
) {
    var isOfflineOpen = false
        private set

    fun setOfflineOpen(open: Boolean) {
        isOfflineOpen = open
    }

    fun shouldUseOfflineBundle(url: String): Boolean = offlinePrefixes.any { url.startsWith(it) }
}
