/*
 * Serializes a MobileDeviceKeyVtanNotificationJob into XML. serialize casts the context, binds the
 * parent's prefix, and binds its own prefix when the namespaces differ. It then requires the inner
 * notification and delegates it to MobileDeviceKeyVtanNotificationTypeSerializer. The child
 * context reuses the parent's writer and element name but carries this class's namespace. I/O
 * errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVtanNotificationJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileDeviceKeyVtanNotificationJobSerializer implements IModelSerializer {
	
    /**
     * Replaced on each serialize call; no other method here reads it.
     */
    private MobileDeviceKeyVtanNotificationJob model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		// A null parent model leads to a NullPointerException at the presence check below.
		model = (MobileDeviceKeyVtanNotificationJob)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob";
		String namespacePrefix = "mobileDeviceKeyVtanNotificationJob";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				// Runs only when the parent provides both a namespace and a prefix.
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				if( !parentContext.namespace.equals(namespace) ) {
					// Needed only for a foreign parent namespace. When the namespaces match, the
					// parent's binding already covers this URI.
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }
			//writing child elements
			if(!model.hasMobileDeviceKeyVtanNotification()){
				// The presence check comes before any delegation, so no partial child is written
				// for an incomplete model.
				Log.d(getClass().getName(),"Missing required Element mobileDeviceKeyVtanNotification");
				throw new SerializerException("Missing required Element mobileDeviceKeyVtanNotification");
			}
			{
				IModelSerializer childSerializer = new MobileDeviceKeyVtanNotificationTypeSerializer();
				// The delegate takes its model from ctx, so this assignment must come before its
				// serialize call.
				ctx.model = model.getMobileDeviceKeyVtanNotification();

				childSerializer.serialize(ctx);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// The message and cause are carried over, so callers see the original I/O error.
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}
}
