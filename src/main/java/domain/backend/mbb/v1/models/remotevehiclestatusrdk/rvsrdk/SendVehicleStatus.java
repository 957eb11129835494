/*
 * Declares no fields or methods, so instances carry no data.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

public class SendVehicleStatus {
}
