// Stand-in for the request holder of an unidentified library (not served here) whose suspend body
// app/sessions/SessionSuspendLambda copies: it holds the request that runs against a service.
package app.sessions

import services.SessionService

class SessionHolder(@JvmField val result: Request) {
    fun interface Request {
        suspend fun execute(service: SessionService): Any?
    }
}
