/*
 * Writes a reset-flag model as a single XML element whose text is the model's string form. It uses
 * the writer, namespace and element name carried in the XML serialization context, so the caller
 * must set the context's model and name before calling serialize. The method returns null and
 * reports every failure as a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotehotspotconfiguration.rhchotspotconfigrequest;

import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.ResetFlagType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ResetFlagTypeSerializer implements IModelSerializer {
	
	public ResetFlagTypeSerializer() {
		super();
	}
		
	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		ResetFlagType model = (ResetFlagType) context.model;
		KXmlSerializer serializer = context.writer;
		try
		{
			// The prefix is bound only when both namespace and prefix are present, and it is bound
			// before startTag so that the declaration lands on this element.
			if(context.namespace != null && context.namespacePrefix != null){
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				
			}
				
			serializer.startTag(context.namespace, context.name);
			// The element text is the model's toString result, and a null result is treated as a
			// missing required value.
			if (model.toString() != null) 
			{ serializer.text(model.toString()); }
			else 
			{
                                Log.d(this.getClass().getName(),"Missing required element resetFlagType");
                                throw new SerializerException("Missing required element resetFlagType");
			}
    
    		serializer.endTag(context.namespace, context.name);
		} 
		catch (IOException e) 
		{
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Writer I/O errors are rethrown as SerializerException with the original exception
			// kept as the cause, so callers only handle one exception type.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
