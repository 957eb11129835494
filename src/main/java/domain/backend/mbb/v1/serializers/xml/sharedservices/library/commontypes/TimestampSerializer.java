/*
 * Writes a Timestamp model as an empty XML element carrying up to seven optional attributes in the
 * commonTypes namespace, each written only when the model reports it present. The attributes
 * appear in a fixed order, followed by an optional xsi:type, and there is no text or child
 * content. Prefix binding goes through nextContext, which holds the commonTypes prefix and
 * namespace and is declared on this element when the parent namespace differs. A model with no
 * fields set yields a bare element without error; nothing is returned, output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is a Serializer class for the Timestamp object<br>
 *
 */
public class TimestampSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call, so it holds only the latest model.
     */
    private Timestamp model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext serializationContext = (XmlSerializationContext)context;
        String currentNamespace = "http://www.vw.com/mbb/commonTypes";
        String currentNamespacePrefix = "commonTypes";
        XmlSerializationContext nextContext = null;
        model = (Timestamp)serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;
        nextContext = new XmlSerializationContext(serializationContext.writer, null, currentNamespacePrefix, currentNamespace, serializationContext.name);

        try {
            if (serializationContext.namespace != null
                    && serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);

                // Binds the commonTypes prefix too when the parent namespace is different, so
                // every attribute below has a declared prefix.
                if (!serializationContext.namespace.equals(currentNamespace))
            serializer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            serializer.startTag(serializationContext.namespace,
                    serializationContext.name);
            // The attributes follow alphabetical order by name (day_of_month, hour, millisecond,
            // minute, month, second, year), not calendar order, and any subset including none may
            // appear.
            if (model.hasDay_of_month())
                serializer.attribute(nextContext.namespace,
                        "day_of_month",
                        String.valueOf(model.getDay_of_month()));
            // Values pass through String.valueOf with no padding and no range check, so hour 9 is
            // written as "9" and an out-of-range value is written as given.
            if (model.hasHour())
                serializer.attribute(nextContext.namespace,
                        "hour",
                        String.valueOf(model.getHour()));
            if (model.hasMillisecond())
                serializer.attribute(nextContext.namespace,
                        "millisecond",
                        String.valueOf(model.getMillisecond()));
            if (model.hasMinute())
                serializer.attribute(nextContext.namespace,
                        "minute",
                        String.valueOf(model.getMinute()));
            if (model.hasMonth())
                serializer.attribute(nextContext.namespace,
                        "month",
                        String.valueOf(model.getMonth()));
            if (model.hasSecond())
                serializer.attribute(nextContext.namespace,
                        "second",
                        String.valueOf(model.getSecond()));
            // Each attribute is independent, so a year may be written with no month or day when
            // only it is set.
            if (model.hasYear())
                serializer.attribute(nextContext.namespace,
                        "year",
                        String.valueOf(model.getYear()));
            // Must follow all data attributes and precede the end tag; an xsiType of "X" is
            // written as "commonTypes:X".
            if (serializationContext.xsiType != null)
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "commonTypes:"+serializationContext.xsiType);


            // The element is closed straight after its attributes, since a Timestamp has no text
            // content here.
            serializer.endTag(serializationContext.namespace,
                    serializationContext.name);

        }catch (IOException e) {
            // I/O failures are logged and rethrown as SerializerException with the cause kept, so
            // callers handle one exception type.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
