/*
 * Carries just a profile ID, plus a flag raised by setProfileID, so an ID of 0 that was set
 * explicitly differs from one that was never set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

public class ChangeNotificationPowerManagementParameters {

    private long profileID;
    private boolean hasProfileIDValue;

    public long getProfileID() {
        return profileID;
    }

    public void setProfileID(long profileID) {
        this.profileID = profileID;
        this.hasProfileIDValue = true;
    }

    public boolean hasProfileID() {
        return hasProfileIDValue;
    }
}
