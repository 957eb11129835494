package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

public class SendLocalServiceStateListJob {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType sendLocalServiceStateListJob;

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType getSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob;
    }

    public void setSendLocalServiceStateListJob(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType sendLocalServiceStateListJob) {
        this.sendLocalServiceStateListJob = sendLocalServiceStateListJob;
    }

    public boolean hasSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob != null;
    }
}
