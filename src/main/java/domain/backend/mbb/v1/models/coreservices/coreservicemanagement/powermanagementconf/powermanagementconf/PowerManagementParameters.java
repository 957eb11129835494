/*
 * Combines connection strategies, sleep delay settings and a profile ID into one parameter set.
 * The same type is used inside SetPowerManagementParameters and by
 * PowerManagementParametersReport. The nested objects count as present when non-null, while the
 * long profile ID relies on a flag raised by its setter.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

public class PowerManagementParameters {

    private ConnectionStrategies connectionStrategies;
    private long profileID;
    /**
     * Never reset once raised. A fresh object reports no profile ID, and getProfileID returns 0.
     */
    private boolean hasProfileIDValue;
    private SleepDelayParameters sleepDelayParameters;

    public ConnectionStrategies getConnectionStrategies() {
        return connectionStrategies;
    }

    public void setConnectionStrategies(ConnectionStrategies connectionStrategies) {
        this.connectionStrategies = connectionStrategies;
    }

    public boolean hasConnectionStrategies() {
        return connectionStrategies != null;
    }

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

    public SleepDelayParameters getSleepDelayParameters() {
        return sleepDelayParameters;
    }

    public void setSleepDelayParameters(SleepDelayParameters sleepDelayParameters) {
        this.sleepDelayParameters = sleepDelayParameters;
    }

    public boolean hasSleepDelayParameters() {
        return sleepDelayParameters != null;
    }
}
