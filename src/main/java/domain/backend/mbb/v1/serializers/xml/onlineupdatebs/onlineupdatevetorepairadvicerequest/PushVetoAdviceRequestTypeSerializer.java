/*
 * Writes a PushVetoAdviceRequestType as an element with a required adviceCode child followed by an
 * optional targetModules child. The children are serialized by PushRepairAdviceCodeSerializer and
 * ModuleListSerializer respectively. Both delegates receive one shared child context, and each
 * call first resets its model and name. A missing adviceCode aborts with SerializerException,
 * while a missing targetModules is simply left out.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemodule.ModuleListSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PushVetoAdviceRequestTypeSerializer implements IModelSerializer {
	/**
	 * Replaced on each serialize call, so calls on one instance share it.
	 */
	private PushVetoAdviceRequestType model = null;

public Object serialize(SerializationContext ctx) throws SerializerException {
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	model = (PushVetoAdviceRequestType)context.model;
	KXmlSerializer serializer = context.writer;
    
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest";
	String currentNamespacePrefix = "onlineUpdateVetoRepairAdviceRequest";
    
	//create an context which is usd to call the next serializer
	XmlSerializationContext internelContext = new XmlSerializationContext(context.writer, null
                ,"onlineUpdateVetoRepairAdviceRequest",currentNamespace,context.name);
    
	try {
        
        // add namepsace for this object
        if( ( context.namespace != null ) && ( context.namespacePrefix != null ) ) {
            
        // The caller's prefix must be bound before startTag to be used on this element.
        serializer.setPrefix(context.namespacePrefix,context.namespace);

        // The children sit in the request namespace, so its prefix is bound whenever the caller
        // uses another namespace.
        if( context.namespace.equals(currentNamespace) == false ) 
            serializer.setPrefix(internelContext.namespacePrefix,internelContext.namespace);
    
        }

        // The xsi:type attribute, if any, has to follow this start tag before any child is
        // written. For xsiType "T", its value is "onlineUpdateVetoRepairAdviceRequest:T".
        serializer.startTag(context.namespace, context.name);
        
        //add type attribute in case this object is defined as xsi:type in the xml document        
        if (context.xsiType != null )
            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateVetoRepairAdviceRequest:" + context.xsiType);      
       
	//serialize elements of this object
	
    //check if variable 'adviceCode' has content
    if ( model.hasAdviceCode() ) {

        //call corresponding serializer 
        IModelSerializer serializer0 = new PushRepairAdviceCodeSerializer();
        // Model and name must both be reset before each delegate call because the one child
        // context is reused; otherwise the second child would carry the first child's values.
        internelContext.model = model.getAdviceCode();
        internelContext.name = "adviceCode";
        serializer0.serialize( internelContext );
    }
    else {
        Log.d(getClass().getName(),"Missing required Element adviceCode");
    // This throw happens after startTag, so the parent element has no end tag.
    throw new SerializerException("Missing required Element adviceCode");
    }
	
    //check if variable 'targetModules' has content
    if ( model.hasTargetModules() ) {

        //call corresponding serializer 
        IModelSerializer serializer1 = new ModuleListSerializer();
        // With no else branch, an absent target module list yields no targetModules element and no
        // error.
        internelContext.model = model.getTargetModules();
        internelContext.name = "targetModules";
        serializer1.serialize( internelContext );
    }
	
	// Closes the parent element with the namespace and name it was opened with, after the children
	// are written.
	serializer.endTag(context.namespace, context.name);
	        
	} catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while serializing", e);
		throw new SerializerException(e.getMessage(), e);
	}
	return null;
    }
}
