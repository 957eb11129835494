/*
 * Wraps the ordered list of alarm configurations.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import java.util.ArrayList;
import java.util.List;

public class AlarmConfigurationListType {

    /**
     * Starts as an empty list that the getter returns directly. hasAlarmConfiguration is false for
     * null or empty, so a fresh object reports false.
     */
    private List<AlarmConfiguration> alarmConfiguration = new ArrayList<>();

    public List<AlarmConfiguration> getAlarmConfiguration() {
        return alarmConfiguration;
    }

    public void setAlarmConfiguration(List<AlarmConfiguration> alarmConfiguration) {
        this.alarmConfiguration = alarmConfiguration;
    }

    public boolean hasAlarmConfiguration() {
        return alarmConfiguration != null && !alarmConfiguration.isEmpty();
    }
}
