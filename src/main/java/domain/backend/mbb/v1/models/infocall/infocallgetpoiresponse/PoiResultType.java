/*
 * Describes one point of interest. Object and string fields use a null check for presence, while a
 * boolean and a long track presence with companion flags set in their setters. The flags never
 * reset, so once set, a field stays reported present.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

public class PoiResultType {

    private AddressType address;
    private String description;
    private String id;
    private boolean immediateDestination;
    private boolean hasImmediateDestinationValue;
    private String name;
    private PositionType position;
    private long type;
    private boolean hasTypeValue;

    public AddressType getAddress() {
        return address;
    }

    public void setAddress(AddressType address) {
        this.address = address;
    }

    public boolean hasAddress() {
        return address != null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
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

    /**
     * Returns false both when unset and when set to false; only hasImmediateDestination tells the
     * two apart.
     */
    public boolean getImmediateDestination() {
        return immediateDestination;
    }

    public void setImmediateDestination(boolean immediateDestination) {
        this.immediateDestination = immediateDestination;
        this.hasImmediateDestinationValue = true;
    }

    public boolean hasImmediateDestination() {
        return hasImmediateDestinationValue;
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

    public PositionType getPosition() {
        return position;
    }

    public void setPosition(PositionType position) {
        this.position = position;
    }

    public boolean hasPosition() {
        // PositionType tracks lat and lon separately, so hasPosition being true does not mean both
        // coordinates were set.
        return position != null;
    }

    public long getType() {
        return type;
    }

    /**
     * Marks type as present even for 0, so setType(0) makes hasType true while getType reads 0
     * either way.
     */
    public void setType(long type) {
        this.type = type;
        this.hasTypeValue = true;
    }

    public boolean hasType() {
        return hasTypeValue;
    }
}
