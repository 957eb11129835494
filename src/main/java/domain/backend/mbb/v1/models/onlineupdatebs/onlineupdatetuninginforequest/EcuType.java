/*
 * Describes one ECU for a tuning info request: a byte list, an identity object, a reference object
 * and life data. Each part is optional and is checked by null alone.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

import java.util.ArrayList;
import java.util.List;

public class EcuType {

    /**
     * Unlike the list fields of the ECU list types, this list starts null. So
     * getComponentCheckCode can return null, and hasComponentCheckCode is true even for an empty
     * list.
     */
    private List<Byte> componentCheckCode;
    private EcuIdentType ecuIdent;
    private EcuRefType ecuRef;
    private LifeDataType lifeData;

    public List<Byte> getComponentCheckCode() {
        return componentCheckCode;
    }

    public void setComponentCheckCode(List<Byte> componentCheckCode) {
        this.componentCheckCode = componentCheckCode;
    }

    public boolean hasComponentCheckCode() {
        return componentCheckCode != null;
    }

    public EcuIdentType getEcuIdent() {
        return ecuIdent;
    }

    public void setEcuIdent(EcuIdentType ecuIdent) {
        this.ecuIdent = ecuIdent;
    }

    public boolean hasEcuIdent() {
        return ecuIdent != null;
    }

    public EcuRefType getEcuRef() {
        return ecuRef;
    }

    public void setEcuRef(EcuRefType ecuRef) {
        this.ecuRef = ecuRef;
    }

    public boolean hasEcuRef() {
        return ecuRef != null;
    }

    public LifeDataType getLifeData() {
        return lifeData;
    }

    public void setLifeData(LifeDataType lifeData) {
        this.lifeData = lifeData;
    }

    public boolean hasLifeData() {
        return lifeData != null;
    }
}
