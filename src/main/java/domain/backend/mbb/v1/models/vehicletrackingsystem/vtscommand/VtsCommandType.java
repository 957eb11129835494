/*
 * Top-level command payload that bundles optional parts: driver cards, an operation, a device
 * reset, a diagnosis request, a driver cards send request, special modes, a timestamp and a
 * profile. Every field starts null, and each has-method is a null check, so callers test presence
 * before reading a part. No rule here ties the parts together; any mix may be set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;

import java.util.Calendar;

public class VtsCommandType {

    /**
     * hasDriverCards only checks this wrapper. The cards themselves are present when its
     * hasDriverCard reports a non-empty list.
     */
    private VTSDriverCardsList driverCards;
    private VTSOperationType operation;
    /**
     * ResetVtsDeviceType holds no fields, so only whether this is null matters.
     */
    private ResetVtsDeviceType resetVtsDevice;
    private SendDiagnosisRequestType sendDiagnosis;
    private SendDriverCardsType sendDriverCards;
    /**
     * As with driver cards, a set wrapper may still hold an empty list; hasSpecialMode on it
     * checks for entries.
     */
    private SpecialModeListType specialModes;
    /**
     * The setter stores the given Calendar object itself, so later changes to that object show up
     * here.
     */
    private Calendar timestamp;
    private VtsProfileType vtsProfile;

    public VTSDriverCardsList getDriverCards() {
        return driverCards;
    }

    public void setDriverCards(VTSDriverCardsList driverCards) {
        this.driverCards = driverCards;
    }

    public boolean hasDriverCards() {
        return driverCards != null;
    }

    public VTSOperationType getOperation() {
        return operation;
    }

    public void setOperation(VTSOperationType operation) {
        this.operation = operation;
    }

    public boolean hasOperation() {
        return operation != null;
    }

    public ResetVtsDeviceType getResetVtsDevice() {
        return resetVtsDevice;
    }

    public void setResetVtsDevice(ResetVtsDeviceType resetVtsDevice) {
        this.resetVtsDevice = resetVtsDevice;
    }

    public boolean hasResetVtsDevice() {
        return resetVtsDevice != null;
    }

    public SendDiagnosisRequestType getSendDiagnosis() {
        return sendDiagnosis;
    }

    public void setSendDiagnosis(SendDiagnosisRequestType sendDiagnosis) {
        this.sendDiagnosis = sendDiagnosis;
    }

    public boolean hasSendDiagnosis() {
        return sendDiagnosis != null;
    }

    public SendDriverCardsType getSendDriverCards() {
        return sendDriverCards;
    }

    public void setSendDriverCards(SendDriverCardsType sendDriverCards) {
        this.sendDriverCards = sendDriverCards;
    }

    public boolean hasSendDriverCards() {
        return sendDriverCards != null;
    }

    public SpecialModeListType getSpecialModes() {
        return specialModes;
    }

    public void setSpecialModes(SpecialModeListType specialModes) {
        this.specialModes = specialModes;
    }

    public boolean hasSpecialModes() {
        return specialModes != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public VtsProfileType getVtsProfile() {
        return vtsProfile;
    }

    public void setVtsProfile(VtsProfileType vtsProfile) {
        this.vtsProfile = vtsProfile;
    }

    public boolean hasVtsProfile() {
        return vtsProfile != null;
    }
}
