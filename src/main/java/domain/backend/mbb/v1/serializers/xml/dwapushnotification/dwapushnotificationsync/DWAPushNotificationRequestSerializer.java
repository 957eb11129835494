package domain.backend.mbb.v1.serializers.xml.dwapushnotification.dwapushnotificationsync;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.dwapushnotification.dwapushnotification.DWAPushNotificationTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

/**
 * Top-level serializer for a DWAPushNotificationRequest. It writes no element of its own and
 * delegates the whole body to the DWAPushNotificationType serializer.
 */
public class DWAPushNotificationRequestSerializer implements IModelSerializer {

	
	/**
	 * Set on each serialize call. getDataFormat reads it, so serialize must run first or
	 * getDataFormat fails on a null model.
	 */
	private DWAPushNotificationRequest model = null;
	
	public DWAPushNotificationRequestSerializer() {

	}

	/*
	 *
	 * The model is a Java representation of the DWAPushNotificationRequest element defined by the dwaPushNotificationSync XML schema.
	 * This Serializer converts the model representation to plain old XML, a string. 
	 * This step is required for transporting the data to the (XML based) service provider interface. 
	 * After invoking the serialiser the XML data is available in the Serializationcontext.
	 *
	 * Input:
	 * context: 	 XMLSerializationContext object holding the XmlSerializer instance with the already opened 
	 *			 output stream and the model.
	 *
	 * Output:
	 * stream:	 The output stream of the already prepared xml serializer instance holding the XML raw 
	 *	   	 data for the model
	 * Returns 	 null(null to indicate that there's no resource release required)
	 *
	 * throws	 SerializerException in case of serialiation errors
	 */
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {

		 
		XmlSerializationContext context = ((XmlSerializationContext)serializationContext);
		
		model = (DWAPushNotificationRequest)context.model;
		KXmlSerializer writer = context.writer;
		
		final String currentNamespace = "http://www.vw.com/mbb/dwaPushNotification";
		final String currentNamespacePrefix = "dwaPushNotification";
		// The child context carries this schema's namespace and prefix but keeps the caller's
		// element name. The child element is therefore written under the name the caller chose for
		// this request.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix,
				currentNamespace, context.name);
		try
		{
			// A prefix is bound only when the caller supplied both a namespace and a prefix. A
			// second binding is added only when the caller's namespace differs from this schema's,
			// so a child element in this namespace still gets a prefix.
			if((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			
			// The nested element is required. An absent one aborts serialization before anything
			// is written for this request.
			if (!model.hasDWAPushNotification()) {
				Log.d(this.getClass().getName(), "Missing required Element DWAPushNotification");
				throw new SerializerException("Missing required Element DWAPushNotification");
			}
			else {
				IModelSerializer serializer = new DWAPushNotificationTypeSerializer();
				nextContext.model = model.getDWAPushNotification();
				serializer.serialize(nextContext);
			}
			
		}
		catch(java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);							
		}
		
		
		return null;

	}

	public String getDataFormat() {
		// The media type is built from the model's schema name, for example a schema name of "x"
		// gives "application/vnd.vwg.mbb.x+xml".
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
