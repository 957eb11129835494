/*
 * Holds the list of TmcTable entries for a Tpeg.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

import java.util.ArrayList;
import java.util.List;

public class TmcTables {

    /**
     * Starts empty, so hasTmcTable is false until an entry is added through getTmcTable or a
     * non-empty list is set.
     */
    private List<TmcTable> tmcTable = new ArrayList<>();

    public List<TmcTable> getTmcTable() {
        return tmcTable;
    }

    public void setTmcTable(List<TmcTable> tmcTable) {
        this.tmcTable = tmcTable;
    }

    public boolean hasTmcTable() {
        return tmcTable != null && !tmcTable.isEmpty();
    }
}
