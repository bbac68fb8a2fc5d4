/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package app.report.flow;

public interface ReportMarker
{
}
