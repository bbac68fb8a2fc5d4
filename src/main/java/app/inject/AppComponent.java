package app.inject;

import com.nf.heyy.InitApplication;

/**
 * The application's injector, implemented by the application component ActivityRetainedCImpl.
 */
public interface AppComponent
{
    void injectApplication(InitApplication application);
}
