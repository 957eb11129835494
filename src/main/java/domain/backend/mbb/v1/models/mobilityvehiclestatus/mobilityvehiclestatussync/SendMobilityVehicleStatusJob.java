package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

public class SendMobilityVehicleStatusJob {

    private domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType sendMobilityVehicleStatus;

    public domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType getSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus;
    }

    public void setSendMobilityVehicleStatus(domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType sendMobilityVehicleStatus) {
        this.sendMobilityVehicleStatus = sendMobilityVehicleStatus;
    }

    public boolean hasSendMobilityVehicleStatus() {
        return sendMobilityVehicleStatus != null;
    }
}
