/*
 * Writes a BreakdownActuation as one text element whose namespace and name come entirely from the
 * caller's context, using the value's toString result as the text.
 */
package domain.backend.mbb.v1.serializers.xml.breakdowncall.servicebreakdowncallmbb;

import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.BreakdownActuation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class BreakdownActuationSerializer implements IModelSerializer {
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext mycontext = (XmlSerializationContext) context;
		BreakdownActuation model = (BreakdownActuation) mycontext.model;
		
		KXmlSerializer writer = mycontext.writer;
			
		try {
			// Only the caller's prefix is bound, and only when both its namespace and prefix are
			// set.
			if (mycontext.namespace != null && mycontext.namespacePrefix != null) {
				writer.setPrefix(mycontext.namespacePrefix, mycontext.namespace);
			}

			// Start and end tags use the same namespace and name, which keeps the element
			// balanced.
			writer.startTag(mycontext.namespace, mycontext.name);
			
			// breakdownActuation
			if (model.toString() != null) {
				writer.text(model.toString());
			} else {
				Log.d(this.getClass().getName(), "Missing required element breakdownActuation");
				throw new SerializerException("Missing required element breakdownActuation");
			}

			writer.endTag(mycontext.namespace, mycontext.name);
				
		} catch (IOException e) {
				Log.e(this.getClass().getName(), "I/O error while serializing", e);
				// Writer I/O errors are logged and rethrown as SerializerException with the cause
				// kept.
				throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}
