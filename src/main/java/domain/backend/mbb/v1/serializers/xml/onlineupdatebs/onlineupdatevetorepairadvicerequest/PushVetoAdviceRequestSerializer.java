/*
 * Serves as the top-level entry for a PushVetoAdviceRequest document. It binds namespace prefixes
 * and passes the wrapped vetoRepairAdvice value to PushVetoAdviceRequestTypeSerializer, which
 * writes the element named by the caller's context. No tag is written here. getDataFormat turns
 * the model's schema name into a media type, using the model stored by serialize, so it depends on
 * serialize having run first.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PushVetoAdviceRequestSerializer implements IModelSerializer {
	/**
	 * Set by serialize and read later by getDataFormat.
	 */
	private PushVetoAdviceRequest model = null;

public Object serialize(SerializationContext ctx) throws SerializerException {
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	model = (PushVetoAdviceRequest)context.model;
	KXmlSerializer serializer = context.writer;
    
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest";
	String currentNamespacePrefix = "onlineUpdateVetoRepairAdviceRequest";
    
	//create an context which is usd to call the next serializer
	XmlSerializationContext internelContext = new XmlSerializationContext(context.writer, null
                ,"onlineUpdateVetoRepairAdviceRequest",currentNamespace,context.name);
    
	try {
        // add namepsace for this object
        if( ( context.namespace != null ) && ( context.namespacePrefix != null ) ) {

        // These bindings come before any tag and take effect on the delegate's element.
        serializer.setPrefix(context.namespacePrefix,context.namespace);

        // The request namespace gets its own prefix binding only when the caller's namespace is
        // different.
        if( context.namespace.equals(currentNamespace) == false ) 
            serializer.setPrefix(internelContext.namespacePrefix,internelContext.namespace);
    
        }
	//serialize elements of this object
	
    //check if variable 'vetoRepairAdvice' has content
    if ( model.hasVetoRepairAdvice() ) {

        //call corresponding serializer 
        IModelSerializer serializer0 = new PushVetoAdviceRequestTypeSerializer();
        internelContext.model = model.getVetoRepairAdvice();
        // The child context still carries the caller's element name from construction, so the
        // delegate's element takes that name in the request namespace.
        serializer0.serialize( internelContext );
    }
    else {
        Log.d(getClass().getName(),"Missing required Element vetoRepairAdvice");
    // When this throws, nothing beyond prefix bindings has been written.
    throw new SerializerException("Missing required Element vetoRepairAdvice");
    }
	
	} catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while serializing", e);
		throw new SerializerException(e.getMessage(), e);
	}
	return null;
    }
public String getDataFormat()
    {
        // For a schema name s, the result is the fixed vendor prefix, then s, then "+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
