/*
 * Writes a TuningInfoRequestType model as one XML element through the kXML writer held in the
 * caller's context. It first binds namespace prefixes and opens the element named by the context,
 * adding an xsi:type attribute when the context asks for one. It then hands the ecuList child to
 * EcuListTypeSerializer through a second context that shares the same writer, and closes the
 * element. A missing ecuList or any writer I/O failure ends the call with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TuningInfoRequestTypeSerializer implements IModelSerializer {
	/**
	 * Replaced on every serialize call, so all calls on one instance share this field.
	 */
	private TuningInfoRequestType model = null;

public Object serialize(SerializationContext ctx) throws SerializerException {
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	model = (TuningInfoRequestType)context.model;
	KXmlSerializer serializer = context.writer;
    
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
	String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
    
	//create an context which is usd to call the next serializer
	XmlSerializationContext internelContext = new XmlSerializationContext(context.writer, null
                ,"onlineUpdateTuningInfoRequest",currentNamespace,context.name);
    
	try {
        
        // add namepsace for this object
        if( ( context.namespace != null ) && ( context.namespacePrefix != null ) ) {
            
        // setPrefix binds for the next element and its children, so it must come before startTag
        // for the caller's prefix to appear on this element.
        serializer.setPrefix(context.namespacePrefix,context.namespace);

        // When the caller's namespace differs from this type's namespace, the children written in
        // this type's namespace need its prefix as well, so that prefix is bound too, and only in
        // that case.
        if( context.namespace.equals(currentNamespace) == false ) 
            serializer.setPrefix(internelContext.namespacePrefix,internelContext.namespace);
    
        }

        serializer.startTag(context.namespace, context.name);
        
        //add type attribute in case this object is defined as xsi:type in the xml document        
        if (context.xsiType != null )
            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateTuningInfoRequest:" + context.xsiType);      
       
	//serialize elements of this object
	
    //check if variable 'ecuList' has content
    if ( model.hasEcuList() ) {

        //call corresponding serializer 
        IModelSerializer serializer0 = new EcuListTypeSerializer();
        // The child context keeps this type's namespace, so ecuList is written in that namespace
        // even when the caller's element uses another.
        internelContext.model = model.getEcuList();
        internelContext.name = "ecuList";
        serializer0.serialize( internelContext );
    }
    else {
        Log.d(getClass().getName(),"Missing required Element ecuList");
    // SerializerException is not an IOException, so it passes the catch below unchanged and the
    // element opened above gets no end tag.
    throw new SerializerException("Missing required Element ecuList");
    }
	
	// The end tag uses the same namespace and name as startTag, as the writer requires for a
	// matching close.
	serializer.endTag(context.namespace, context.name);
	        
	} catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while serializing", e);
		// Wrapping the IOException lets callers handle one exception type for both missing data
		// and writer failures.
		throw new SerializerException(e.getMessage(), e);
	}
	return null;
    }
}
