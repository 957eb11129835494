/*
 * Repeats the vehicle status checks for the RDK variant, whose model classes share their simple
 * names with the plain variant but live in rdk packages. Both samples must round trip. The error
 * test checks a root mismatch, a corrupted number in the data sample and serialization of an empty
 * data model.
 */
package domain.backend.mbb.v1.remotevehiclestatusrdk;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;
import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindAs;
import static domain.backend.mbb.v1.RoundTrip.edit;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatusrdk.remotevehiclestatusrdksync.RemoteVehicleStatusRequestBinder;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.remotevehiclestatusrdksync.RemoteVehicleStatusRequest;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.MbbInternalSendVehicleStatus;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleDataSerializer;


import org.junit.Test;

public class RemoteVehicleStatusRdkTest {

    /**
     * Namespace for the RDK roots. It is used both as the expected root namespace in bindAs and
     * for serialization.
     */
    private static final String RDK = "http://www.vw.com/mbb/rvsRdk";
    private static final String DATA = "remotevehiclestatusrdk/telemetricVehicleData.xml";

    @Test
    public void samplesRoundTrip() throws Exception {
        assertRoundTrip(DATA, RemoteVehicleStatusRequest.class);
        assertRoundTrip("remotevehiclestatusrdk/sendVehicleStatus.xml", MbbInternalSendVehicleStatus.class);
    }

    @Test
    public void errorPaths() throws Exception {
        // Direction is reversed from the plain variant: the data request binder gets the
        // send-status sample and is told to expect a telemetricVehicleData root.
        assertThrows(BinderException.class, () -> bindAs(new RemoteVehicleStatusRequestBinder(),
                resource("remotevehiclestatusrdk/sendVehicleStatus.xml"), RDK, "telemetricVehicleData"));
        // The final 5 in 98765 becomes the letter S, so the value is no longer numeric and binding
        // must fail.
        assertThrows(BinderException.class, () -> bind(edit(DATA, ">98765<", ">9876S<")));
        // The imports decide that the RDK serializer and model are the ones tested here, not the
        // plain variant's classes with the same names.
        SerializerException e = assertThrows(SerializerException.class, () -> serializeWith(
                new TelemetricVehicleDataSerializer(), new TelemetricVehicleData(), RDK, "telemetricVehicleData"));
        assertTrue(e.getMessage().startsWith("Missing required"));
    }
}
