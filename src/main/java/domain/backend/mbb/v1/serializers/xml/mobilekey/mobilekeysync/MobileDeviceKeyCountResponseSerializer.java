/*
 * Serializes a MobileDeviceKeyCountResponse into XML and reports its media type. serialize binds
 * namespace prefixes on the parent's writer and checks that the inner response is present. It then
 * hands the inner response to MobileDeviceKeyCountResponseTypeSerializer through a child context
 * that shares the writer and element name. getDataFormat builds the type string from the model
 * that serialize stored, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileDeviceKeyCountResponseSerializer implements IModelSerializer {
	
    /**
     * Set by serialize and read by getDataFormat; it stays null until the first serialize call.
     */
    private MobileDeviceKeyCountResponse model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		model = (MobileDeviceKeyCountResponse)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountResponse";
		String namespacePrefix = "mobileDeviceKeyCountResponse";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				if( !parentContext.namespace.equals(namespace) ) {
					// Reached only when the parent's namespace differs from this one, so that
					// elements written through ctx can use this class's prefix.
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }
			//writing child elements
			if(!model.hasMobileDeviceKeyCountResponse()){
				Log.d(getClass().getName(),"Missing required Element mobileDeviceKeyCountResponse");
				throw new SerializerException("Missing required Element mobileDeviceKeyCountResponse");
			}
			{
				IModelSerializer childSerializer = new MobileDeviceKeyCountResponseTypeSerializer();
				// The child model must be put into ctx before the delegate runs, because the
				// delegate reads its model from the context.
				ctx.model = model.getMobileDeviceKeyCountResponse();

				childSerializer.serialize(ctx);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// Wrapping keeps the caller's contract to a single exception type while preserving the
			// I/O cause.
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

	/**
	 * Throws a NullPointerException if called before serialize, because model is still null.
	 */
	public String getDataFormat() {
		// Concatenates a fixed vendor prefix, the model's schema name and a +xml suffix. For
		// example, a schema name "abc" gives the prefix followed by "abc+xml".
		return new StringBuffer()
				.append("application/vnd.vwg.mbb.")
				.append(this.model.getXSDschemaName())
				.append("+xml")
				.toString();
	}

}
