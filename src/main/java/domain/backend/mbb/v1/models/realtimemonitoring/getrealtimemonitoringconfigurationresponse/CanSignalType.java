/*
 * One CAN signal entry with data type, id and name strings and a numeric position. The strings
 * count as present when non-null. Position has its own flag set by setPosition, so setPosition(0)
 * gives hasPosition() true. A new object gives false, with getPosition() also returning 0.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

public class CanSignalType {

    private String dataType;
    private String id;
    private String name;
    private long position;
    private boolean hasPositionValue;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public boolean hasDataType() {
        return dataType != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
        this.hasPositionValue = true;
    }

    public boolean hasPosition() {
        return hasPositionValue;
    }
}
