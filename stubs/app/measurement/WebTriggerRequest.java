// Stand-in for the Privacy Sandbox ads library's WebTriggerRegistrationRequest (androidx.privacysandbox.ads:ads-adservices), whose served
// version does not fit app/measurement. AndroidMeasurementClient only names the type.
package app.measurement;

public final class WebTriggerRequest {
}
