/*
 * Serializes a MobileDeviceKeyVehicleStatusRequest into XML and reports its media type. The
 * request's namespace and prefix are registered on the shared writer, next to the parent's. The
 * required inner request then goes to MobileDeviceKeyVehicleStatusRequestTypeSerializer inside a
 * new context that reuses the parent's writer and element name. getDataFormat depends on the model
 * that serialize stored, which fixes the call order: serialize first, then getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVehicleStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileDeviceKeyVehicleStatusRequestSerializer implements IModelSerializer {
	
    /**
     * Instance state shared by both methods. A later serialize call replaces it and changes what
     * getDataFormat reports.
     */
    private MobileDeviceKeyVehicleStatusRequest model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		model = (MobileDeviceKeyVehicleStatusRequest)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest";
		String namespacePrefix = "mobileDeviceKeyVehicleStatusRequest";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				// setPrefix declares a binding for the next element the writer starts. It can
				// throw IOException, hence the surrounding try.
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				// Example: for a parent namespace equal to this class's, only one binding is made.
				// For any other parent namespace, this class's prefix is bound as well.
				if( !parentContext.namespace.equals(namespace) ) {
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }
			//writing child elements
			if(!model.hasMobileDeviceKeyVehicleStatusRequest()){
				// Logged at debug level before throwing, so the failure is visible even if the
				// caller discards the exception.
				Log.d(getClass().getName(),"Missing required Element mobileDeviceKeyVehicleStatusRequest");
				throw new SerializerException("Missing required Element mobileDeviceKeyVehicleStatusRequest");
			}
			{
				IModelSerializer childSerializer = new MobileDeviceKeyVehicleStatusRequestTypeSerializer();
				// The child context was created with a null model, and the model is filled in
				// here, just before delegation.
				ctx.model = model.getMobileDeviceKeyVehicleStatusRequest();

				childSerializer.serialize(ctx);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// Only I/O failures from the writer reach this handler. A missing element propagates
			// as the SerializerException thrown above.
			throw new SerializerException(e.getMessage(),e);
		}
		// serialize writes through the shared writer and has no result, so it returns null on
		// success.
		return null;
	}

	/**
	 * Reads this.model, so calling it before serialize raises a NullPointerException.
	 */
	public String getDataFormat() {
		// Produces the vendor media type: a fixed prefix, then the schema name, then +xml.
		return new StringBuffer()
				.append("application/vnd.vwg.mbb.")
				.append(this.model.getXSDschemaName())
				.append("+xml")
				.toString();
	}

}
