/*
 * Writes a pid value as one XML element whose name comes from the caller's context. The element
 * carries a required pType attribute in the vehicle-management namespace, an optional xsi:type
 * attribute, and the required value as its text. Prefix binding and error handling match the other
 * serializers here: a missing piece raises SerializerException, and writer I/O errors are logged
 * and wrapped.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.Pid;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PidSerializer implements IModelSerializer {

    private Pid model = null;

    public PidSerializer(){}

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        KXmlSerializer writer;

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (Pid)context.model;
        writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
        String currentNamespacePrefix = "vhe";

        XmlSerializationContext childContext;
        // Only this child context's namespace and prefix are used, to qualify the pType attribute
        // and to bind vhe.
        childContext = new XmlSerializationContext(context.writer, null,
                currentNamespacePrefix, currentNamespace, context.name);


        try {

            if(context.namespace != null && context.namespacePrefix != null){
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals("http://www.vw.com/mbb/vehicleManagement"))
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
            }

            writer.startTag(context.namespace, context.name);

            if(!model.hasPType()) {
                String logMessage = "Missing required attribute pType";
                Log.d(this.getClass().getName(), logMessage);
                throw new SerializerException(logMessage);
            }
            // Attributes must be written right after startTag and before any text, so the pType
            // check and write come before the element value.
            writer.attribute(childContext.namespace, "pType" , model.getPType().toString());

            if(context.xsiType != null){
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vhe:"+context.xsiType);
            }

			/*
			* - this field is required, the value must be set
			* - type: string
			*/
            if(!model.hasPrimitiveTypeValue()) {
                // The start tag and pType attribute are already written when this throws.
                String logMessage = "Empty TEXT Node in required Element pid";
                Log.d(this.getClass().getName(), logMessage);
                throw new SerializerException(logMessage);
            }

            // The value becomes the whole text content, so this element never has child elements.
            writer.text(model.getPrimitiveTypeValue());

            writer.endTag(context.namespace, context.name);
        }
        catch(IOException e){
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Always returns null; the result is what was written to the writer.
        return null;
    }
}
