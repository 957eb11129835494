/*
 * Writes a TimeOfDay model as an empty XML element whose hour and minute are attributes in the
 * commonTypes namespace, each written only when the model reports it present. Neither attribute is
 * required, so a model with neither set still yields an element with no data attributes and no
 * exception. Prefix binding and the xsi:type attribute follow the same steps as the other
 * commonTypes serializers. Nothing is returned; output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is a Serializer class for the TimeOfDay object<br>
 *
 */
public class TimeOfDaySerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call, so it holds only the latest model.
     */
    private TimeOfDay model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext serializationContext = (XmlSerializationContext)context;
        String currentNamespace = "http://www.vw.com/mbb/commonTypes";
        String currentNamespacePrefix = "commonTypes";
        XmlSerializationContext nextContext = null;
        model = (TimeOfDay)serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;
        nextContext = new XmlSerializationContext(serializationContext.writer, null, currentNamespacePrefix, currentNamespace, serializationContext.name);

        try {
            if (serializationContext.namespace != null
                    && serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);

                // The commonTypes prefix is declared here when the parent namespace differs, so
                // the hour and minute attributes have a bound prefix.
                if (!serializationContext.namespace.equals(currentNamespace))
            serializer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            serializer.startTag(serializationContext.namespace,
                    serializationContext.name);
            // String.valueOf adds no padding: hour 9 and minute 5 are written as hour="9"
            // minute="5", not "09" and "05", and no range is checked.
            if (model.hasHour())
                serializer.attribute(nextContext.namespace,
                        "hour",
                        String.valueOf(model.getHour()));
            if (model.hasMinute())
                serializer.attribute(nextContext.namespace,
                        "minute",
                        String.valueOf(model.getMinute()));
            // Written after the data attributes and before the end tag, as attributes must all
            // precede element content; "X" becomes "commonTypes:X".
            if (serializationContext.xsiType != null)
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "commonTypes:"+serializationContext.xsiType);


            // No text or children are written, so the element carries its data only in attributes.
            serializer.endTag(serializationContext.namespace,
                    serializationContext.name);

        }catch (IOException e) {
            // I/O failures are logged and rethrown as SerializerException with the original cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
