// Stand-in for the service type of an unidentified library (not served here) whose suspend body
// app/sessions/SessionSuspendLambda copies. It only names the type.
package services;

public interface SessionService {
}
