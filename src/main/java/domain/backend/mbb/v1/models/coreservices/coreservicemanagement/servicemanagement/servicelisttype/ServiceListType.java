/*
 * Describes one service list: its id, checksum, ECUGeneration string, optional fleet mode and user
 * id, a list of BrokerType entries and a list of ServiceType entries. Both lists start empty, and
 * their has-checks report them present only when non-empty; the other fields count as present when
 * non-null. Nothing here computes the checksum or checks it against the contents.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import java.util.ArrayList;
import java.util.List;

public class ServiceListType {

    /**
     * getBroker returns this list by reference, so callers add brokers in place; setBroker(null)
     * makes hasBroker false.
     */
    private List<BrokerType> broker = new ArrayList<>();
    private String checksum;
    private String ECUGeneration;
    private FleetModeType fleetMode;
    private String id;
    private List<ServiceType> service = new ArrayList<>();
    private UserIdType userId;

    public List<BrokerType> getBroker() {
        return broker;
    }

    public void setBroker(List<BrokerType> broker) {
        this.broker = broker;
    }

    public boolean hasBroker() {
        return broker != null && !broker.isEmpty();
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean hasChecksum() {
        return checksum != null;
    }

    public String getECUGeneration() {
        return ECUGeneration;
    }

    public void setECUGeneration(String ECUGeneration) {
        this.ECUGeneration = ECUGeneration;
    }

    public boolean hasECUGeneration() {
        // An empty ECUGeneration string still counts as present.
        return ECUGeneration != null;
    }

    public FleetModeType getFleetMode() {
        return fleetMode;
    }

    public void setFleetMode(FleetModeType fleetMode) {
        this.fleetMode = fleetMode;
    }

    public boolean hasFleetMode() {
        return fleetMode != null;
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

    public List<ServiceType> getService() {
        return service;
    }

    public void setService(List<ServiceType> service) {
        this.service = service;
    }

    public boolean hasService() {
        return service != null && !service.isEmpty();
    }

    /**
     * Null until set; hasUserId checks only that a UserIdType object exists, not that it carries a
     * value.
     */
    public UserIdType getUserId() {
        return userId;
    }

    public void setUserId(UserIdType userId) {
        this.userId = userId;
    }

    public boolean hasUserId() {
        return userId != null;
    }
}
