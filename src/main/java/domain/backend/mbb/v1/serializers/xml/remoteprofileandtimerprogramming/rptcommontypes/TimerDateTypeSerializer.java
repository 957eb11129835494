/*
 * Writes a timer date model as one XML element with three required children, day, month and year,
 * in that order and in the rptCommonTypes namespace. Each value is checked just before it is
 * written. A missing month therefore leaves the opening tag and day already in the writer when
 * SerializerException is raised. The caller's context decides the element name, namespace and
 * optional xsi:type, and writer I/O errors are also rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerDateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimerDateTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        // Stored in the instance field; a model of another type fails this cast.
        model = (TimerDateType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        XmlSerializationContext nxtSerializationContext = new XmlSerializationContext (xmlSerializationContext.writer, null, "rptCommonTypes", "http://www.vw.com/mbb/rptCommonTypes", xmlSerializationContext.name);

        try {
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix,
                    xmlSerializationContext.namespace);
                // Binds rptCommonTypes too when the caller's namespace differs, so that day, month
                // and year get a declared prefix.
                if (!xmlSerializationContext.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nxtSerializationContext.namespacePrefix,
                        nxtSerializationContext.namespace);
                }
            }

            writer.startTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);

            // Placed right after startTag because the serializer accepts attributes only there; an
            // xsiType of "D" gives "rptCommonTypes:D".
            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                    "type", new StringBuffer().append(currentNamespacePrefix)
                    .append(":")
                    .append(xmlSerializationContext.xsiType)
                    .toString());
            }

            // The required checks run in output order: day, then month, then year.
            if (!model.hasDay()) {
                // log error message
                Log.d(this.getClass().getName(), "Missing required Element day");
                throw new SerializerException(
                "Missing required Element day");
            }

            writer.startTag(currentNamespace, "day");
            // Each number is written as decimal text, so a day of 5 becomes "5" and a month of 11
            // becomes "11".
            writer.text(Long.toString(model.getDay()));
            writer.endTag(currentNamespace, "day");

            if (!model.hasMonth()) {
                // log error message
                Log.d(this.getClass().getName(),
                "Missing required Element month");
                throw new SerializerException(
                "Missing required Element month");
            }

            writer.startTag(currentNamespace, "month");
            writer.text(Long.toString(model.getMonth()));
            writer.endTag(currentNamespace, "month");

            if (!model.hasYear()) {
                // log error message
                Log.d(this.getClass().getName(),
                "Missing required Element year");
                throw new SerializerException(
                "Missing required Element year");
            }

            // Year is written the same way, and none of the three values gets a range check.
            writer.startTag(currentNamespace, "year");
            writer.text(Long.toString(model.getYear()));
            writer.endTag(currentNamespace, "year");

            // The closing tag must match the namespace and name used to open the element.
            writer.endTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);
        } catch (IOException e) {
            // log error message
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // The IOException is logged, then wrapped with its message and kept as the cause.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    private TimerDateType model = null;
}
