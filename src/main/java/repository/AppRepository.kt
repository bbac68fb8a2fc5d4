package repository

/**
 * The app's repository as the main activity holds it; the data goes through the repositories of
 * app.api.
 */
class AppRepository
