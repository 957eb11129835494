/*
 * Writes one empty XML element for a trigger-job model, with its name and namespace taken from the
 * caller's context, and adds an xsi:type attribute when the context supplies one. The model is
 * cast and stored, but none of its fields are written. Prefixes are registered on the shared
 * KXmlSerializer before startTag so they are declared on this element. Any IOException from the
 * writer is logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.triggermobiledevicekeyvehiclestatusjob;

import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer implements IModelSerializer { 
	private TriggerMobileDeviceKeyVehicleStatusJobType model=null;
    
	public Object serialize(SerializationContext ctx) throws SerializerException { 
		XmlSerializationContext context=(XmlSerializationContext)ctx;
		model = (TriggerMobileDeviceKeyVehicleStatusJobType)context.model;
		KXmlSerializer writer=context.writer;
		// Determine namespace and namespacePrefix
        String namespace="http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
        String namespacePrefix="triggerMobileDeviceKeyVehicleStatusJob";
        XmlSerializationContext nextContext=new XmlSerializationContext(context.writer,null,namespacePrefix,namespace,context.name);
		try { 
			// Prefixes are bound only when the caller passed both a namespace and a prefix. This
			// type's own prefix is added only when its namespace differs from the caller's, so the
			// same URI is not bound twice.
			if (context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(namespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
			if (context.xsiType!=null) {
 				// The value is qualified with this type's prefix: an xsiType of Foo gives
 				// triggerMobileDeviceKeyVehicleStatusJob:Foo.
 				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(namespacePrefix).append(':').append(context.xsiType).toString());
			}
			writer.endTag(context.namespace, context.name);
		} catch (IOException ioe) { 
			Log.e(this.getClass().getName(),"I/O error while serializing",ioe);
			throw new SerializerException(ioe.getMessage(),ioe);
		} 
		return(null);
 } 
}
