// Stand-in for the provider SDK's annotation that marks a service interface.
package com.didichuxing.foundation.provider.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ProviderMarker {
}
