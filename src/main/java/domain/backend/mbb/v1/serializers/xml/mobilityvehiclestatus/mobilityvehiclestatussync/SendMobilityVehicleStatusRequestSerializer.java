/*
 * Serializes a request wrapper by checking that its required child exists and passing that child
 * to the type serializer, which writes the element under the caller's element name but in this
 * document's namespace and prefix. The wrapper writes no tag itself, and it returns null. A
 * missing child raises SerializerException, and writer I/O errors are logged and wrapped in
 * SerializerException. getDataFormat builds the request's media type from the stored model, so it
 * has to be called after serialize on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendMobilityVehicleStatusRequestSerializer implements IModelSerializer { 
	/**
	 * Assigned on each serialize call and kept afterwards for getDataFormat. Until serialize has
	 * run it is null, and getDataFormat would throw NullPointerException.
	 */
	private SendMobilityVehicleStatusRequest model=null;
    
	public Object serialize(SerializationContext ctx) throws SerializerException { 
		XmlSerializationContext context=(XmlSerializationContext)ctx;
		model = (SendMobilityVehicleStatusRequest)context.model;
		KXmlSerializer writer=context.writer;
		// Determine namespace and namespacePrefix
        String namespace="http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
        String namespacePrefix="sendMobilityVehicleStatusRequest";
        XmlSerializationContext nextContext=new XmlSerializationContext(context.writer,null,namespacePrefix,namespace,context.name);
		try { 
			// When the caller gives no namespace or prefix, nothing is bound here and only the
			// delegate's context carries this document's namespace.
			if (context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(namespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Check required parameters
            if (!model.hasSendMobilityVehicleStatusRequest()) {
       			Log.d(this.getClass().getName(),"Missing required Element sendMobilityVehicleStatusRequest");
        		throw new SerializerException("Missing required Element sendMobilityVehicleStatusRequest");
            }
       		IModelSerializer serializer2=new SendMobilityVehicleStatusRequestTypeSerializer();
			nextContext.model=model.getSendMobilityVehicleStatusRequest();
 			// The delegate shares the same writer, so its output lands in this wrapper's stream;
 			// its return value is not used.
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
        // A schema name S gives the fixed vendor prefix, then S, then +xml. The result reflects
        // the model from the most recent serialize call.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
