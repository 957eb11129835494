/*
 * Writes a front window-heating element that holds exactly one required windowHeatingState child.
 * The child is written by WindowHeatingStateSerializer through a child context in the remoteClima
 * namespace. Prefixes are bound before the tag opens, and an optional xsi:type attribute is added
 * before the child. A missing state is logged at debug level and thrown as a SerializerException.
 * I/O failures are wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class  WindowHeatingFrontSerializer implements  IModelSerializer {

	/**
	 * Reassigned from the context's model on every call to serialize.
	 */
	private WindowHeatingFront model = null;
	
    /**
     * The caller supplies the writer and the element name; namespace, prefix and xsiType may be
     * null. The return value is always null.
     */
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        model = (WindowHeatingFront)serializationContext.model;
        KXmlSerializer writer = serializationContext.writer;
   
        String ns = "http://www.vw.com/mbb/remoteClima";
        String nsPrefix = "remoteClima";
        // The child context reuses the writer and switches to the remoteClima namespace. The state
        // child is therefore written in that namespace even when the parent element is not.
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, nsPrefix, ns, serializationContext.name);

        try {
            // ===========
            // START namespaces
            // ==========
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                
                // the own prefix must be declared too when the parent lives in another namespace
                if (!serializationContext.namespace.equals("http://www.vw.com/mbb/remoteClima")) {
                    // This extra binding is needed only when the parent's namespace differs from
                    // remoteClima; otherwise the prefix is already covered by the first binding.
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            // ==========
            // START element
            // ==========
            writer.startTag(serializationContext.namespace, serializationContext.name);

            if (serializationContext.xsiType != null) {
                // For example, an xsiType of "Front" produces "remoteClima:Front". The attribute
                // must be written before the child element starts.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", childContext.namespacePrefix + ":" + serializationContext.xsiType);
	        }
            
            // ===========
            // child elements
            // ===========
            if (!model.hasWindowHeatingState()) {
            	// The check runs after the start tag and any xsi:type attribute have been written.
            	// The failure is logged at debug level before the exception is thrown.
            	Log.d(this.getClass().getName(), "Missing required Element windowHeatingState");
                throw new SerializerException("Missing required Element windowHeatingState");
			}
            
                
            // The child serializer reads its model and name from the shared context, so both must
            // be set before its serialize call.
            childContext.model = model.getWindowHeatingState();
            childContext.name = "windowHeatingState";
            WindowHeatingStateSerializer windowHeatingStateSerializer = new WindowHeatingStateSerializer();
            windowHeatingStateSerializer.serialize(childContext);

            // ==========
            // END element
            // ==========
            writer.endTag(serializationContext.namespace, serializationContext.name);
        }
        catch(IOException e) {
            // An IOException from either this element or the state child is logged and wrapped
            // with its message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
