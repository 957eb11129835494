/*
 * Declares no fields or methods; an instance carries no data beyond its type.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

public class RequestVehicleHealthReport {
}
