/*
 * Keeps one Application reference, set at construction and read through a final field.
 */
package app.util2;

import android.app.Application;

/**
 * I hold the Application.
 */
public final class ApplicationHolder {

  public final Application application;

  public ApplicationHolder(Application application) {
    this.application = application;
  }
}
