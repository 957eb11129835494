/*
 * Writes a TuningInfoResponseType as an element holding two required children in fixed order:
 * continueAfter, then tuningInformationId. Both children are in the response namespace. Each
 * child's start tag, text and end tag are written directly through the shared writer, with no
 * delegation. If either child is absent, the method logs and throws SerializerException. Writer
 * I/O errors are rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforesponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TuningInfoResponseTypeSerializer implements IModelSerializer {
	/**
	 * Overwritten on every serialize call, so one instance's calls share this field.
	 */
	private TuningInfoResponseType model = null;

public Object serialize(SerializationContext ctx) throws SerializerException {
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	model = (TuningInfoResponseType)context.model;
	KXmlSerializer serializer = context.writer;
    
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoResponse";
	String currentNamespacePrefix = "onlineUpdateTuningInfoResponse";
    
	//create an context which is usd to call the next serializer
	XmlSerializationContext internelContext = new XmlSerializationContext(context.writer, null
                ,"onlineUpdateTuningInfoResponse",currentNamespace,context.name);
    
	try {
        
        // add namepsace for this object
        if( ( context.namespace != null ) && ( context.namespacePrefix != null ) ) {
            
        // Binding before startTag makes the caller's prefix apply to this element.
        serializer.setPrefix(context.namespacePrefix,context.namespace);

        // The children are written in the response namespace, so its prefix is bound here whenever
        // the caller's namespace is different.
        if( context.namespace.equals(currentNamespace) == false ) 
            serializer.setPrefix(internelContext.namespacePrefix,internelContext.namespace);
    
        }

        // Any xsi:type attribute must follow startTag and precede the children. For xsiType "T",
        // its value is "onlineUpdateTuningInfoResponse:T".
        serializer.startTag(context.namespace, context.name);
        
        //add type attribute in case this object is defined as xsi:type in the xml document        
        if (context.xsiType != null )
            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateTuningInfoResponse:" + context.xsiType);      
       
	//serialize elements of this object
	
    //check if variable 'continueAfter' has content
    if ( model.hasContinueAfter() ) {

        // The child uses currentNamespace, not the caller's, so it stays in the response namespace
        // whatever the parent element's namespace is.
        serializer.startTag(currentNamespace,"continueAfter");
        // Passing through Long makes the text a plain decimal integer; for example, 1500 is
        // written as "1500".
        Long tmpValue0 = new Long(model.getContinueAfter());
          
		serializer.text(String.valueOf(tmpValue0));
        
        serializer.endTag(currentNamespace,"continueAfter");
    }
    else {
        Log.d(getClass().getName(),"Missing required Element continueAfter");
    // Because continueAfter is checked first, its absence stops serialization before
    // tuningInformationId is looked at.
    throw new SerializerException("Missing required Element continueAfter");
    }
	
    //check if variable 'tuningInformationId' has content
    if ( model.hasTuningInformationId() ) {
        
        serializer.startTag(currentNamespace,"tuningInformationId");
        
        String tmpValue1 = model.getTuningInformationId();
        
		// KXmlSerializer escapes markup characters in the id text, so the id needs no
		// pre-escaping.
		serializer.text(tmpValue1);
        
        serializer.endTag(currentNamespace,"tuningInformationId");
    }
    else {
        Log.d(getClass().getName(),"Missing required Element tuningInformationId");
    throw new SerializerException("Missing required Element tuningInformationId");
    }
	
	// Closes the caller's element with the same namespace and name used to open it, after both
	// children are written.
	serializer.endTag(context.namespace, context.name);
	        
	} catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while serializing", e);
		throw new SerializerException(e.getMessage(), e);
	}
	return null;
    }
}
