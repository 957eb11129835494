/*
 * Serializes a MobileDeviceKeyCountJob into XML. It binds namespace prefixes on the parent's
 * KXmlSerializer, then passes its one required child to MobileDeviceKeyCountJobTypeSerializer. The
 * parent context supplies the writer and the element name. A child context shares both but carries
 * this class's own prefix and namespace. If the child is missing, serialization stops with a
 * SerializerException before anything is delegated.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileDeviceKeyCountJobSerializer implements IModelSerializer {
	
    /**
     * Overwritten on every serialize call, so it holds the last model this instance was given.
     */
    private MobileDeviceKeyCountJob model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		// A context of another type, or a model of another class, fails here with a
		// ClassCastException before anything is written.
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		model = (MobileDeviceKeyCountJob)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountJob";
		String namespacePrefix = "mobileDeviceKeyCountJob";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				// Both parent values must be non-null; otherwise no prefix is bound at this level.
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				// Example: if the parent already uses this same namespace, only the parent's
				// binding is made and no second prefix is declared for that URI.
				if( !parentContext.namespace.equals(namespace) ) {
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }
			//writing child elements
			if(!model.hasMobileDeviceKeyCount()){
				// Checked before the delegate is created, so an incomplete model fails without any
				// child output.
				Log.d(getClass().getName(),"Missing required Element mobileDeviceKeyCount");
				throw new SerializerException("Missing required Element mobileDeviceKeyCount");
			}
			{
				IModelSerializer childSerializer = new MobileDeviceKeyCountJobTypeSerializer();
				ctx.model = model.getMobileDeviceKeyCount();

				childSerializer.serialize(ctx);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// The SerializerException for a missing element is not caught here. Only writer I/O
			// failures are rewrapped, with the original exception kept as the cause.
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}
}
