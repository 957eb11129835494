/*
 * Writes a profile state report model as one XML element through the KXmlSerializer held in an
 * XmlSerializationContext. The caller's context supplies the element name, namespace and optional
 * xsi:type. Children go into the rptCommonTypes namespace in a fixed order, and nested values are
 * handed to PrivateCurrentStateTypeSerializer, ProfileTypeSerializer and
 * SmartChargingStateTypeSerializer through one shared child context. instrumentClusterTime and
 * profileActivationState are required: if either is missing, SerializerException is raised after
 * the earlier output has already gone to the writer. Writer I/O failures are rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class RptProfileStateReportTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        // The cast model is kept in the instance field for the rest of this call, and each call
        // replaces it. A context whose model is not a RptProfileStateReportType fails here with
        // ClassCastException.
        model = (RptProfileStateReportType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        // One child context is built per call and reused for every nested element. It shares this
        // writer and carries the rptCommonTypes prefix and namespace; its model and name are
        // overwritten before each nested serializer runs.
        XmlSerializationContext nxtSerializationContext = new XmlSerializationContext (xmlSerializationContext.writer, null, "rptCommonTypes", "http://www.vw.com/mbb/rptCommonTypes", xmlSerializationContext.name);

        try {
            // Prefixes are bound before startTag so that the XmlSerializer applies them to this
            // element. When the caller gives no namespace or no prefix, nothing is bound here.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix,
                    xmlSerializationContext.namespace);
                // When the parent element lives in another namespace, rptCommonTypes must also be
                // bound so that the child elements written below get a declared prefix.
                if (!xmlSerializationContext.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nxtSerializationContext.namespacePrefix,
                        nxtSerializationContext.namespace);
                }
            }

            writer.startTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);

            // Written straight after startTag, while the serializer still accepts attributes; for
            // an xsiType of "Foo" the value is "rptCommonTypes:Foo".
            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                    "type", new StringBuffer().append(currentNamespacePrefix)
                    .append(":")
                    .append(xmlSerializationContext.xsiType)
                    .toString());
            }

            if (model.hasCarCapturedUTCTimestamp()) {
                writer.startTag(currentNamespace, "carCapturedUTCTimestamp");
                writer.text(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                writer.endTag(currentNamespace, "carCapturedUTCTimestamp");
            }

            // The required check comes after the optional timestamp was written, so a failure here
            // leaves the opening tag and that timestamp in the writer.
            if (!model.hasInstrumentClusterTime()) {
                // log error message
                Log.d(this.getClass().getName(),
                "Missing required Element instrumentClusterTime");
                throw new SerializerException(
                "Missing required Element instrumentClusterTime");
            }

            writer.startTag(currentNamespace, "instrumentClusterTime");
            writer.text(DatatypeHandler.calendarToXsDateTimeNonUTC(model.getInstrumentClusterTime()));
            writer.endTag(currentNamespace, "instrumentClusterTime");

            if (model.hasPrivateCurrentState()) {
                IModelSerializer serializer;
                serializer = new PrivateCurrentStateTypeSerializer();
                nxtSerializationContext.model = model.getPrivateCurrentState();
                nxtSerializationContext.name = "privateCurrentState";
                serializer.serialize(nxtSerializationContext);
            }

            // An empty list writes no profile elements, and each entry must be a ProfileType or
            // the cast throws.
            if (model.hasProfile()) {
                List Profile = model.getProfile();
                for (Iterator itr = Profile.iterator(); itr.hasNext();) {

                    nxtSerializationContext.model = (ProfileType)itr.next();
                    nxtSerializationContext.name = "profile";

                    IModelSerializer serializer = new ProfileTypeSerializer();
                    serializer.serialize(nxtSerializationContext);
                }
            }

            if (!model.hasProfileActivationState()) {
                // log error message
                Log.d(this.getClass().getName(),
                "Missing required Element profileActivationState");
                throw new SerializerException(
                "Missing required Element profileActivationState");
            }

            writer.startTag(currentNamespace, "profileActivationState");
            writer.text(Long.toString(model.getProfileActivationState()));
            writer.endTag(currentNamespace, "profileActivationState");

            if (model.hasSmartChargingState()) {
                IModelSerializer serializer;
                serializer = new SmartChargingStateTypeSerializer();
                nxtSerializationContext.model = model.getSmartChargingState();
                nxtSerializationContext.name = "smartChargingState";
                serializer.serialize(nxtSerializationContext);
            }

            writer.endTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);
        } catch (IOException e) {
            // log error message
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Only IOException is caught and converted here, keeping its message and cause.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    private RptProfileStateReportType model = null;
}
