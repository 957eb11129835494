/*
 * Memberless type whose only meaning is being present or absent.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob;

public class SendMobilityVehicleStatusGeoJobType {
}
