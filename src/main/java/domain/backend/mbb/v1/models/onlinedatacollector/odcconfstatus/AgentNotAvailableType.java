/*
 * Reports an unavailable agent by its numeric ID; hasAgentId is false until setAgentId is called,
 * even though getAgentId returns 0 before then.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class AgentNotAvailableType {

    private long agentId;
    private boolean hasAgentIdValue;

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
        this.hasAgentIdValue = true;
    }

    public boolean hasAgentId() {
        return hasAgentIdValue;
    }
}
