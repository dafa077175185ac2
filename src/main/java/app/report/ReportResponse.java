package app.report;

/**
 * Reply of POST report/{code}. Callers only check that a reply arrived, so no field of it is
 * read.
 */
public final class ReportResponse {
}
