/*
 * Wraps one SendMobilityVehicleStatusJobType reference. That type has no members, so the wrapper
 * just records whether the element is set, which hasSendMobilityVehicleStatus tests by null.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;

public class SendMobilityVehicleStatusJob {

    private SendMobilityVehicleStatusJobType sendMobilityVehicleStatus;

    public SendMobilityVehicleStatusJobType getSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus;
    }

    public void setSendMobilityVehicleStatus(SendMobilityVehicleStatusJobType sendMobilityVehicleStatus) {
        this.sendMobilityVehicleStatus = sendMobilityVehicleStatus;
    }

    public boolean hasSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus != null;
    }
}
