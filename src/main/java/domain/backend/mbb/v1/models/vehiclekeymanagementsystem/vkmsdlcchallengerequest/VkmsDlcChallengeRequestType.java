/*
 * Carries only the optional Vin of a challenge request; hasVin is a null check.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;

public class VkmsDlcChallengeRequestType {

    private Vin vin;

    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }
}
