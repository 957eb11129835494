/*
 * Checks the plug and charge binders and serializers, covering certificate creation, contract
 * install and delete, key pair delete, root certificate containers and status updates. Each sample
 * is round-tripped with the model class it must bind to; job samples map to the classes whose
 * names end in Internal. The error test uses the status update request: its binder must reject the
 * response root, its serializer must reject an empty model, and generic binding must reject a
 * malformed session counter.
 */
package domain.backend.mbb.v1.plugandcharge;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.bytes;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequestBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertRequest;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResponse;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckRequest;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResponse;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckRequest;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResponse;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckRequest;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResponse;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckRequest;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResponse;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerRequest;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResponse;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertRequest;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResponse;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequest;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResponse;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequestSerializer;


import org.junit.Test;

public class PlugAndChargeTest {

    /**
     * Namespace of the status update request, used both to serialize it and to build the malformed
     * input below.
     */
    private static final String NS = "http://www.vw.com/mbb/pncUpdateStatusReq";

    @Test
    public void samplesRoundTrip() throws Exception {
        // Unlike the other tests, these paths include the plugandcharge directory themselves. They
        // are listed as request, response and job variants, 22 rows in all.
        Object[][] samples = {
            {"plugandcharge/pncCreateVehicleCertJob.xml", PncCreateVehicleCertJobInternal.class},
            {"plugandcharge/pncCreateVehicleCertReq.xml", PncCreateVehicleCertRequest.class},
            {"plugandcharge/pncCreateVehicleCertRes.xml", PncCreateVehicleCertResponse.class},
            {"plugandcharge/pncDeleteContractAckReq.xml", PncDeleteContractAckRequest.class},
            {"plugandcharge/pncDeleteContractAckRes.xml", PncDeleteContractAckResponse.class},
            {"plugandcharge/pncDeleteContractJob.xml", PncDeleteContractJobInternal.class},
            {"plugandcharge/pncDeleteVehicleKeyPairAckReq.xml", PncDeleteVehicleKeyPairAckRequest.class},
            {"plugandcharge/pncDeleteVehicleKeyPairAckRes.xml", PncDeleteVehicleKeyPairAckResponse.class},
            {"plugandcharge/pncDeleteVehicleKeyPairJob.xml", PncDeleteVehicleKeyPairJobInternal.class},
            {"plugandcharge/pncInstallContractAckReq.xml", PncInstallContractAckRequest.class},
            {"plugandcharge/pncInstallContractAckRes.xml", PncInstallContractAckResponse.class},
            {"plugandcharge/pncInstallContractJob.xml", PncInstallContractJobInternal.class},
            {"plugandcharge/pncInstallRootCertContainerAckReq.xml", PncInstallRootCertContainerAckRequest.class},
            {"plugandcharge/pncInstallRootCertContainerAckRes.xml", PncInstallRootCertContainerAckResponse.class},
            {"plugandcharge/pncInstallRootCertContainerJob.xml", PncInstallRootCertContainerJobInternal.class},
            {"plugandcharge/pncRecvRootCertContainerReq.xml", PncRecvRootCertContainerRequest.class},
            {"plugandcharge/pncRecvRootCertContainerRes.xml", PncRecvRootCertContainerResponse.class},
            {"plugandcharge/pncReportUnknownRootCertReq.xml", PncReportUnknownRootCertRequest.class},
            {"plugandcharge/pncReportUnknownRootCertRes.xml", PncReportUnknownRootCertResponse.class},
            {"plugandcharge/pncSetStatusJob.xml", PncSetStatusJobInternal.class},
            {"plugandcharge/pncUpdateStatusReq.xml", PncUpdateStatusRequest.class},
            {"plugandcharge/pncUpdateStatusRes.xml", PncUpdateStatusResponse.class},
        };
        for (Object[] s : samples) {
            // Both cells are cast back from Object; a row with a non-String path or a non-Class
            // second cell fails here with ClassCastException.
            assertRoundTrip((String) s[0], (Class<?>) s[1]);
        }
    }

    @Test
    public void errorPaths() {
        // The root is the status response element in its own namespace, which the request binder
        // must refuse.
        assertThrows(BinderException.class, () -> bindWith(new PncUpdateStatusRequestBinder(),
                bytes("<r:pncUpdateStatusRes xmlns:r='http://www.vw.com/mbb/pncUpdateStatusRes'/>")));
        // No throws clause is needed on this method because every call that can throw runs inside
        // an assertThrows lambda.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new PncUpdateStatusRequestSerializer(), new PncUpdateStatusRequest(), NS, "pncUpdateStatusReq"));
        assertTrue(e.getMessage().startsWith("Missing required"));
        // 1x is not a number, so binding the request whose only child is this counter must fail.
        // Routing is by root and namespace through the generic bind.
        assertThrows(BinderException.class, () -> bind(bytes("<r:pncUpdateStatusReq xmlns:r='" + NS
                + "'><r:sessionCounterPncEcu>1x</r:sessionCounterPncEcu></r:pncUpdateStatusReq>")));
    }
}
