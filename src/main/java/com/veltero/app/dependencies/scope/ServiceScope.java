package com.veltero.app.dependencies.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

/**
 * Scope of a service's subcomponent: its bindings are shared within one subcomponent instance.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceScope {}
