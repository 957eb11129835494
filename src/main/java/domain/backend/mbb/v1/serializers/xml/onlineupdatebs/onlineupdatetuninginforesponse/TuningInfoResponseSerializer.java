/*
 * Serves as the top-level entry for a TuningInfoResponse document. It binds namespace prefixes,
 * then delegates the wrapped tuningInfoResponse value to TuningInfoResponseTypeSerializer. It
 * writes no tag of its own, so the root element is the one the delegate opens under the caller's
 * name. getDataFormat builds a media type from the model's schema name, reading the model stored
 * by serialize, so it depends on serialize having run first.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforesponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TuningInfoResponseSerializer implements IModelSerializer {
	/**
	 * Written by serialize and read by getDataFormat; this field carries the model from one call
	 * to the other.
	 */
	private TuningInfoResponse model = null;

public Object serialize(SerializationContext ctx) throws SerializerException {
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	model = (TuningInfoResponse)context.model;
	KXmlSerializer serializer = context.writer;
    
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoResponse";
	String currentNamespacePrefix = "onlineUpdateTuningInfoResponse";
    
	//create an context which is usd to call the next serializer
	XmlSerializationContext internelContext = new XmlSerializationContext(context.writer, null
                ,"onlineUpdateTuningInfoResponse",currentNamespace,context.name);
    
	try {
        // add namepsace for this object
        if( ( context.namespace != null ) && ( context.namespacePrefix != null ) ) {

        // These bindings must precede the delegate's startTag; with no tag written here, they
        // apply to the delegate's element.
        serializer.setPrefix(context.namespacePrefix,context.namespace);

        // The response namespace gets its own prefix only when the caller's namespace differs from
        // it.
        if( context.namespace.equals(currentNamespace) == false ) 
            serializer.setPrefix(internelContext.namespacePrefix,internelContext.namespace);
    
        }
	//serialize elements of this object
	
    //check if variable 'tuningInfoResponse' has content
    if ( model.hasTuningInfoResponse() ) {

        //call corresponding serializer 
        IModelSerializer serializer0 = new TuningInfoResponseTypeSerializer();
        // This child context keeps the name given at construction, taken from context.name, so the
        // delegate's element carries the caller's element name in the response namespace.
        internelContext.model = model.getTuningInfoResponse();
        serializer0.serialize( internelContext );
    }
    else {
        Log.d(getClass().getName(),"Missing required Element tuningInfoResponse");
    // Nothing has been written to the stream yet when this throws, apart from any prefix bindings.
    throw new SerializerException("Missing required Element tuningInfoResponse");
    }
	
	} catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while serializing", e);
		throw new SerializerException(e.getMessage(), e);
	}
	return null;
    }
public String getDataFormat()
    {
        // The result is the fixed vendor prefix, then the schema name, then "+xml"; for a schema
        // name s, the result is that prefix followed by s and "+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
