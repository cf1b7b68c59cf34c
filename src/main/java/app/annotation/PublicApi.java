package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type that other modules may use.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
