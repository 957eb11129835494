/*
 * Declares no fields or methods, so instances carry no data.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob;

public class VkmsDlcUpdateJobType {
}
