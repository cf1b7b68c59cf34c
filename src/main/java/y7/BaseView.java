package y7;

/** A page view that a presenter of type T drives. */
public interface BaseView<T> {
}
