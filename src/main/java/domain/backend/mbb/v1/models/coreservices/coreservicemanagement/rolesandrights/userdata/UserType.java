/*
 * Describes one user record: several identifiers, a role, a status, a security level, a spin
 * status, a nomination date, an id list and four primitive values. Reference fields count as
 * present when they are non-null. Each primitive boolean or long instead has a companion flag that
 * only its setter sets to true and that nothing resets, because the default of false or 0 cannot
 * be told apart from a value that was really set. When a primitive is unset, its getter returns
 * that default, so callers should check the matching has method first.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;

import java.util.Calendar;

public class UserType {

    private boolean deletedInBackend;
    /**
     * Stays false until setDeletedInBackend runs, and becomes true even if that call passes false.
     */
    private boolean hasDeletedInBackendValue;
    private String idPID;
    private boolean isInVehicle;
    private boolean hasIsInVehicleValue;
    private String mbbUserId;
    /**
     * Only the container object is tracked here. hasMkIAAIdList is true for any non-null list
     * object, even one whose own list is empty, although MkIAAIdListType.hasMkIAAId would return
     * false for it.
     */
    private MkIAAIdListType mkIAAIdList;
    /**
     * A mutable Calendar held by reference. The getter returns the same instance, so changing the
     * returned object changes this record.
     */
    private Calendar puNominationDate;
    private boolean pushToVehicle;
    private boolean hasPushToVehicleValue;
    private RoleType role;
    private SecurityLevelType securityLevel;
    /**
     * An unset value reads as 0, and only hasSpinLockedWaitingTimeInSeconds tells it apart from a
     * real wait of 0 seconds.
     */
    private long spinLockedWaitingTimeInSeconds;
    private boolean hasSpinLockedWaitingTimeInSecondsValue;
    private SpinStatusType spinStatus;
    private String ssoId;
    private RoleStatusType status;

    public boolean getDeletedInBackend() {
        return deletedInBackend;
    }

    /**
     * A call with false still flips the presence flag, so hasDeletedInBackend becomes true while
     * getDeletedInBackend stays false.
     */
    public void setDeletedInBackend(boolean deletedInBackend) {
        this.deletedInBackend = deletedInBackend;
        this.hasDeletedInBackendValue = true;
    }

    public boolean hasDeletedInBackend() {
        return hasDeletedInBackendValue;
    }

    public String getIdPID() {
        return idPID;
    }

    public void setIdPID(String idPID) {
        this.idPID = idPID;
    }

    public boolean hasIdPID() {
        return idPID != null;
    }

    public boolean getIsInVehicle() {
        return isInVehicle;
    }

    public void setIsInVehicle(boolean isInVehicle) {
        this.isInVehicle = isInVehicle;
        this.hasIsInVehicleValue = true;
    }

    public boolean hasIsInVehicle() {
        return hasIsInVehicleValue;
    }

    public String getMbbUserId() {
        return mbbUserId;
    }

    public void setMbbUserId(String mbbUserId) {
        this.mbbUserId = mbbUserId;
    }

    public boolean hasMbbUserId() {
        return mbbUserId != null;
    }

    public MkIAAIdListType getMkIAAIdList() {
        return mkIAAIdList;
    }

    public void setMkIAAIdList(MkIAAIdListType mkIAAIdList) {
        this.mkIAAIdList = mkIAAIdList;
    }

    public boolean hasMkIAAIdList() {
        return mkIAAIdList != null;
    }

    public Calendar getPuNominationDate() {
        return puNominationDate;
    }

    public void setPuNominationDate(Calendar puNominationDate) {
        this.puNominationDate = puNominationDate;
    }

    public boolean hasPuNominationDate() {
        return puNominationDate != null;
    }

    public boolean getPushToVehicle() {
        return pushToVehicle;
    }

    /**
     * As with the other primitive setters, the value cannot be unset afterwards; the presence flag
     * stays true.
     */
    public void setPushToVehicle(boolean pushToVehicle) {
        this.pushToVehicle = pushToVehicle;
        this.hasPushToVehicleValue = true;
    }

    public boolean hasPushToVehicle() {
        return hasPushToVehicleValue;
    }

    public RoleType getRole() {
        return role;
    }

    public void setRole(RoleType role) {
        this.role = role;
    }

    public boolean hasRole() {
        return role != null;
    }

    public SecurityLevelType getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(SecurityLevelType securityLevel) {
        this.securityLevel = securityLevel;
    }

    public boolean hasSecurityLevel() {
        return securityLevel != null;
    }

    public long getSpinLockedWaitingTimeInSeconds() {
        return spinLockedWaitingTimeInSeconds;
    }

    /**
     * Example: calling this with 0 makes the getter return 0 and the has method return true. Never
     * calling it also gives 0 from the getter, but the has method stays false.
     */
    public void setSpinLockedWaitingTimeInSeconds(long spinLockedWaitingTimeInSeconds) {
        this.spinLockedWaitingTimeInSeconds = spinLockedWaitingTimeInSeconds;
        this.hasSpinLockedWaitingTimeInSecondsValue = true;
    }

    public boolean hasSpinLockedWaitingTimeInSeconds() {
        return hasSpinLockedWaitingTimeInSecondsValue;
    }

    public SpinStatusType getSpinStatus() {
        return spinStatus;
    }

    public void setSpinStatus(SpinStatusType spinStatus) {
        this.spinStatus = spinStatus;
    }

    public boolean hasSpinStatus() {
        return spinStatus != null;
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public boolean hasSsoId() {
        return ssoId != null;
    }

    public RoleStatusType getStatus() {
        return status;
    }

    public void setStatus(RoleStatusType status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
