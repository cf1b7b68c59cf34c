/*
 * Adds name-based group lookup, throwing UnsupportedOperationException when the collection is not
 * a MatchNamedGroupCollection.
 */
package regex

@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    val namedGroups = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedGroups.get(name)
}
