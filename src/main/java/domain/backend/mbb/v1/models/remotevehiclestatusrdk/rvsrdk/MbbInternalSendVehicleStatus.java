/*
 * Holds one optional SendVehicleStatus from the rvsrdk package. Presence is a null check, so
 * hasSendVehicleStatus is false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

public class MbbInternalSendVehicleStatus {

    private SendVehicleStatus sendVehicleStatus;

    public SendVehicleStatus getSendVehicleStatus() {
        return sendVehicleStatus;
    }

    public void setSendVehicleStatus(SendVehicleStatus sendVehicleStatus) {
        this.sendVehicleStatus = sendVehicleStatus;
    }

    public boolean hasSendVehicleStatus() {
        return sendVehicleStatus != null;
    }
}
