/*
 * Wraps an empty StartConnectionTestJob, so the only information it carries is whether that job is
 * set.
 */
package domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob;

public class MbbInternalStartConnectionTestJob {

    private StartConnectionTestJob startConnectionTest;

    public StartConnectionTestJob getStartConnectionTest() {
        return startConnectionTest;
    }

    public void setStartConnectionTest(StartConnectionTestJob startConnectionTest) {
        this.startConnectionTest = startConnectionTest;
    }

    public boolean hasStartConnectionTest() {
        return startConnectionTest != null;
    }
}
