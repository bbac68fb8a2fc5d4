package app.sessions

import services.SessionService

// Suspend body that runs the holder's request with the given service and returns its result.
class SessionSuspendLambda(
    private val holder: SessionHolder,
    private val service: SessionService
) {
    /**
     * Whatever execute returns or throws passes straight to the caller.
     */
    suspend fun invoke() = holder.result.execute(service)
}
