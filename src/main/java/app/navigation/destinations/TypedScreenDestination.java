package app.navigation.destinations;

/**
 * Marker for destinations whose navigation arguments decode into a value of type T.
 */
public interface TypedScreenDestination<T> extends o1.a_2<T> {
}
