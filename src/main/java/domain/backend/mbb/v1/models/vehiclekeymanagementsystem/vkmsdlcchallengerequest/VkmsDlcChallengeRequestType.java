package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

public class VkmsDlcChallengeRequestType {

    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin vin;

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin getVin() {
        return vin;
    }

    public void setVin(domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }
}
