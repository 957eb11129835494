/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

public class RptGetAllProfileTimerJobType {
}
