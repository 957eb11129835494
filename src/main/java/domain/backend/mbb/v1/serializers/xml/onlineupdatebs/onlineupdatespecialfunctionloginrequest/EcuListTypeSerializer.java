/*
 * Writes an EcuListType as one wrapper element, named by the caller, with one ecu element for each
 * entry in the model's ecu list. Each entry goes to EcuTypeSerializer through one child context
 * that is reused across the loop; its model and name are replaced on every pass. When the model
 * reports no ecu list, the wrapper is still written but stays empty, because that list is not
 * treated as required here.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class EcuListTypeSerializer implements IModelSerializer {

	private EcuListType model = null;

	public Object serialize(SerializationContext pModelContext) 
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) pModelContext;
		
		// Get the data from the context
		model = (EcuListType) context.model;
		KXmlSerializer writer = context.writer;

		// Create the serialization context for the current object
		final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest"; 
		final String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginRequest";

		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null,
				"onlineUpdateSpecialFunctionLoginRequest", 
				"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", 
				context.name);
		
		try {
			// Check if namespaces are present
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}	
									
			// Serialize opening tag
			writer.startTag(context.namespace, context.name);	
			
			// Serialize xsi:type if present
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(
					"onlineUpdateSpecialFunctionLoginRequest:").append(context.xsiType).toString());
			}
							
			// Serialize child element if present
			if (model.hasEcu()) {				
									
				// Serialize ecu list			
				List elementList = model.getEcu();
				// The iterator is raw and each entry is cast. An entry that is not an EcuType
				// raises ClassCastException, which the IOException catch does not intercept.
				for (Iterator itr = elementList.iterator(); itr.hasNext();) {
								
					nextContext.model = (EcuType) itr.next();
					// Reset on every pass because the shared context's name started as the
					// caller's element name. This way each entry is written as an ecu element in
					// the login request namespace.
					nextContext.name = "ecu";
					// A new serializer is made for each entry, since each one keeps the entry it
					// writes in its own model field.
					IModelSerializer serializer = new EcuTypeSerializer();		
					serializer.serialize(nextContext);
				}			
			}	
			
			// Serialize closing tag	
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	
		return null;
	}
}
