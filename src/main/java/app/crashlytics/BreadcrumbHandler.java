/*
 * Declares the single callback through which an event of type n_2 is passed to a handler.
 */
package app.crashlytics;

import td.n_2;

public interface BreadcrumbHandler {
    void handle(n_2 event);
}
