/*
 * Creates the application component, ActivityRetainedCImpl, wrapping the application in an
 * ApplicationContextModule so the component can supply the application's context.
 */
package com.nf.heyy;

import app.inject.ActivityRetainedCImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application component, ActivityRetainedCImpl, around the application's context.
 */
public final class MainComponentBuilder {

    public final InitApplication application;

    public MainComponentBuilder(InitApplication application) {
        this.application = application;
    }

    /**
     * Each call constructs a new component, so callers that need one shared graph must keep the
     * first result.
     */
    public final ActivityRetainedCImpl build() {
        return new ActivityRetainedCImpl(new ApplicationContextModule(this.application));
    }
}
