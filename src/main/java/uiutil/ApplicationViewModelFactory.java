/*
 * A view model factory that hands the application to its base factory unchanged.
 */
package uiutil;

import android.app.Application;

import viewmodel.BaseViewModelFactory;

public final class ApplicationViewModelFactory extends BaseViewModelFactory{
    public ApplicationViewModelFactory(Application application) {
        super(application);
    }
}
