/*
 * Repeatable marker annotation for classes and properties, discarded after compilation.
 */
package annotations

@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class ApolloMarked
