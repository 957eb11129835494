package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import java.util.ArrayList;
import java.util.List;

public class SpecialModeDefinitionListType {

    private List<domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType> mode = new ArrayList<>();

    public List<domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType> getMode() {
        return mode;
    }

    public void setMode(List<domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType> mode) {
        this.mode = mode;
    }

    public boolean hasMode() {
        return mode != null && !mode.isEmpty();
    }
}
