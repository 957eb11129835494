/*
 * Writes a set-profiles model as one XML element: an optional xsi:type, then each profile job
 * entry through ProfileJobTypeSerializer, then an optional profileActivationState number. All
 * children are in the rptCommonTypes namespace and are written in that order through the caller's
 * KXmlSerializer. No child is required, so a model with nothing set yields just the empty wrapper
 * element.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SetProfilesTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        model = (SetProfilesType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        // Reused child context: its model and name are reassigned for each profile job, and the
        // shared writer places every job inside this element.
        XmlSerializationContext nxtSerializationContext = new XmlSerializationContext (xmlSerializationContext.writer, null, "rptCommonTypes", "http://www.vw.com/mbb/rptCommonTypes", xmlSerializationContext.name);

        try {
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix,
                    xmlSerializationContext.namespace);
                // When the parent namespace is a different one, the rptCommonTypes prefix is bound
                // too, so the child tags stay declared.
                if (!xmlSerializationContext.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nxtSerializationContext.namespacePrefix,
                        nxtSerializationContext.namespace);
                }
            }

            writer.startTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);

            // Only legal while the start tag is still open, which is why it comes right after
            // startTag; an xsiType of "X" becomes "rptCommonTypes:X".
            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                    "type", new StringBuffer().append(currentNamespacePrefix)
                    .append(":")
                    .append(xmlSerializationContext.xsiType)
                    .toString());
            }

            // Each list entry must be a ProfileJobType, and an empty list adds no elements.
            if (model.hasProfile()) {
                List Profile = model.getProfile();
                for (Iterator itr = Profile.iterator(); itr.hasNext();) {

                    nxtSerializationContext.model = (ProfileJobType)itr.next();
                    nxtSerializationContext.name = "profile";

                    IModelSerializer serializer = new ProfileJobTypeSerializer();
                    serializer.serialize(nxtSerializationContext);
                }
            }

            if (model.hasProfileActivationState()) {
                writer.startTag(currentNamespace, "profileActivationState");
                // Written as a decimal string, so a value of 2 is written as the text "2".
                writer.text(Long.toString(model.getProfileActivationState()));
                writer.endTag(currentNamespace, "profileActivationState");
            }

            writer.endTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);
        } catch (IOException e) {
            // log error message
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // I/O errors from the writer leave as SerializerException, with the original exception
            // as cause.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Holds the model of the latest call only.
     */
    private SetProfilesType model = null;
}
