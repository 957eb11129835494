/*
 * Holds one SendLocalServiceStateListJobType payload with a getter, setter and null check. Unlike
 * the request wrappers beside it, it reports no schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;

public class SendLocalServiceStateListJob {

    private SendLocalServiceStateListJobType sendLocalServiceStateListJob;

    public SendLocalServiceStateListJobType getSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob;
    }

    public void setSendLocalServiceStateListJob(SendLocalServiceStateListJobType sendLocalServiceStateListJob) {
        this.sendLocalServiceStateListJob = sendLocalServiceStateListJob;
    }

    /**
     * True only while a non-null payload is held; the field starts null.
     */
    public boolean hasSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob != null;
    }
}
