/*
 * Serializes the acknowledge-request wrapper in two stages. It first checks that the required
 * child is present, then passes the child to its type serializer with a context that keeps the
 * caller's writer and element name and swaps in this document's namespace and prefix. No element
 * is written by this class itself. Failures surface as SerializerException, either raised directly
 * for a missing child or wrapped from an IOException. getDataFormat depends on the model stored by
 * serialize, so callers run serialize first.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeAcknowledgeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetFleetModeAcknowledgeRequestSerializer implements IModelSerializer { 
	/**
	 * Holds the model from the latest serialize call. It is shared state between serialize and
	 * getDataFormat, so one instance should not serve interleaved requests.
	 */
	private SetFleetModeAcknowledgeRequest model=null;
    
	public Object serialize(SerializationContext ctx) throws SerializerException { 
		XmlSerializationContext context=(XmlSerializationContext)ctx;
		model = (SetFleetModeAcknowledgeRequest)context.model;
		KXmlSerializer writer=context.writer;
		// Determine namespace and namespacePrefix
        String namespace="http://www.vw.com/mbb/setFleetModeAcknowledgeRequest";
        String namespacePrefix="setFleetModeAcknowledgeRequest";
        XmlSerializationContext nextContext=new XmlSerializationContext(context.writer,null,namespacePrefix,namespace,context.name);
		try { 
			if (context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // This comparison dereferences the caller's namespace, which the enclosing null
                // check makes safe to read. A matching URI skips a second binding.
                if (!context.namespace.equals(namespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Check required parameters
            if (!model.hasSetFleetModeAcknowledgeRequest()) {
       			Log.d(this.getClass().getName(),"Missing required Element setFleetModeAcknowledgeRequest");
        		throw new SerializerException("Missing required Element setFleetModeAcknowledgeRequest");
            }
       		IModelSerializer serializer2=new SetFleetModeAcknowledgeRequestTypeSerializer();
			nextContext.model=model.getSetFleetModeAcknowledgeRequest();
 			// The type serializer writes the actual start and end tags under context.name using
 			// the namespace set on nextContext.
 			serializer2.serialize(nextContext);
		} catch (IOException ioe) { 
			Log.e(this.getClass().getName(),"I/O error while serializing",ioe);
			throw new SerializerException(ioe.getMessage(),ioe);
		} 
		return(null);
 } 

	/**
	 * Returns the MBB v1 specific dataformat
     * 
     * @return MBB v1 specific dataformat
     */
	public String getDataFormat(){
        // For a schema name S, the string is the fixed vendor prefix, then S, then +xml.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
