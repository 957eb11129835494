/*
 * Serializes a wrapper model by checking that its one required child is present and passing that
 * child to its type serializer, which writes the element; this class emits no tag of its own. The
 * delegate gets a new context that keeps the caller's writer and element name but uses this
 * document's namespace and prefix, so the element is written in that namespace. A missing child
 * raises SerializerException before the delegate runs. Writer I/O failures are logged and wrapped
 * in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendMobilityVehicleStatusJobSerializer implements IModelSerializer { 
	private SendMobilityVehicleStatusJob model=null;
    
	public Object serialize(SerializationContext ctx) throws SerializerException { 
		XmlSerializationContext context=(XmlSerializationContext)ctx;
		model = (SendMobilityVehicleStatusJob)context.model;
		KXmlSerializer writer=context.writer;
		// Determine namespace and namespacePrefix
        String namespace="http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
        String namespacePrefix="sendMobilityVehicleStatusJob";
        XmlSerializationContext nextContext=new XmlSerializationContext(context.writer,null,namespacePrefix,namespace,context.name);
		try { 
			// Binding happens here, before the delegate calls startTag, because the writer
			// attaches pending prefix declarations to the next start tag it emits. This type's
			// prefix is bound only when the caller's namespace differs from it.
			if (context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(namespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Check required parameters
            if (!model.hasSendMobilityVehicleStatus()) {
       			Log.d(this.getClass().getName(),"Missing required Element sendMobilityVehicleStatus");
        		throw new SerializerException("Missing required Element sendMobilityVehicleStatus");
            }
       		IModelSerializer serializer2=new SendMobilityVehicleStatusJobTypeSerializer();
			// nextContext was built with a null model; it gets the child here, just before the
			// delegate reads it.
			nextContext.model=model.getSendMobilityVehicleStatus();
 			serializer2.serialize(nextContext);
		} catch (IOException ioe) { 
			Log.e(this.getClass().getName(),"I/O error while serializing",ioe);
			throw new SerializerException(ioe.getMessage(),ioe);
		} 
		return(null);
 } 
}
