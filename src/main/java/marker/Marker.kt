package marker

/**
 * Empty marker interface.
 */
@SinceKotlin("1.3")
public interface Marker
