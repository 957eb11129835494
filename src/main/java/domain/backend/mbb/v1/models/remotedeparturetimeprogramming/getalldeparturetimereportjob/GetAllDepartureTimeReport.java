/*
 * Marker type with no fields, used only as a wrapped value.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob;

public class GetAllDepartureTimeReport {
}
