/*
 * Configuration status record made of an agent ID, an ok flag, a SchemaVersionType text value and
 * a DataType holding problem details, each of them optional.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class OdcConfStatusType {

    private long agentId;
    private boolean hasAgentIdValue;
    private DataType data;
    private boolean ok;
    /**
     * Needed because getOk returns false both when ok was never set and after setOk(false); only
     * hasOk tells the two apart, and it stays true once setOk is called with either value.
     */
    private boolean hasOkValue;
    private SchemaVersionType schemaVersion;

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

    public DataType getData() {
        return data;
    }

    public void setData(DataType data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null;
    }

    public boolean getOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
        this.hasOkValue = true;
    }

    public boolean hasOk() {
        return hasOkValue;
    }

    public SchemaVersionType getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(SchemaVersionType schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public boolean hasSchemaVersion() {
        return schemaVersion != null;
    }
}
