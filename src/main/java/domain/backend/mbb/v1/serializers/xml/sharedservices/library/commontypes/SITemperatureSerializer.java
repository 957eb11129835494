/*
 * Writes an SITemperature model as an XML element with a required state attribute and a required
 * numeric text value, throwing SerializerException if either is absent. The state attribute goes
 * in the commonTypes namespace through nextContext, whose prefix is declared on this element when
 * the parent's namespace differs. The order inside the element is fixed: start tag, state,
 * optional xsi:type, text, end tag. Nothing is returned; output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is a Serializer class for the SITemperature object<br>
 *
 */
public class SITemperatureSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call, so it holds only the latest model.
     */
    private SITemperature model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext serializationContext = (XmlSerializationContext)context;
        String currentNamespace = "http://www.vw.com/mbb/commonTypes";
        String currentNamespacePrefix = "commonTypes";
        XmlSerializationContext nextContext = null;
        model = (SITemperature)serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;
        nextContext = new XmlSerializationContext(serializationContext.writer, null, currentNamespacePrefix, currentNamespace, serializationContext.name);

        try {
            if (serializationContext.namespace != null
                    && serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);

                // Declares the commonTypes prefix as well when the parent namespace differs, so
                // the state attribute written in that namespace has a bound prefix.
                if (!serializationContext.namespace.equals(currentNamespace))
            serializer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            serializer.startTag(serializationContext.namespace,
                    serializationContext.name);
            // The state is written through its toString in the commonTypes namespace; when it is
            // missing the exception is thrown with the start tag already written.
            if (model.hasState())
                serializer.attribute(nextContext.namespace,
                        "state",
                        model.getState().toString());
            else {
                Log.d(this.getClass().getName(), "Missing required attribute state");
                throw new SerializerException("Missing required attribute state");
            }
            // Must come before the text below, because attributes cannot be added once element
            // content has started; an xsiType of "X" becomes "commonTypes:X".
            if (serializationContext.xsiType != null)
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "commonTypes:"+serializationContext.xsiType);


            if (model.hasPrimitiveTypeValue()) {
                // Long.toString prints the value in plain decimal, so 2931 gives "2931" and a
                // negative value keeps its minus sign.
                serializer.text(Long.toString( model.getPrimitiveTypeValue() ));
            }
            else {
                // A missing value is an error rather than an empty element, and the writer again
                // holds the open start tag at that point.
                Log.d(this.getClass().getName(), "Empty TEXT Node in required Element SITemperature");
                throw new SerializerException("Empty TEXT Node in required Element SITemperature");
            }

            serializer.endTag(serializationContext.namespace,
                    serializationContext.name);

        }catch (IOException e) {
            // I/O failures are logged and rethrown as SerializerException with the cause kept.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
