/*
 * Writes a get-vehicle-user response as XML by declaring namespace prefixes on the caller's writer
 * and passing the required user to UserTypeSerializer; it opens no element of its own. serialize
 * stores the model in a field that getDataFormat later reads, so serialize has to run first. A
 * child context carries the shared writer, the userData prefix and namespace, and the caller's
 * element name into the delegate. Write failures come back as SerializerException with the I/O
 * error as cause.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

/**
 * This class provides a customized logic in order to be able to serialize objects of type "GetVehicleUserResponse"
 * into a CMD assuming that the CMD has got an XML representation.
 */
public class GetVehicleUserResponseSerializer implements IModelSerializer {
	
	/**
	 * Attribute representing the given object instance to serialize
	 */
    private GetVehicleUserResponse model = null;

	
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (GetVehicleUserResponse) context.model;
		org.kxml2.io.KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/userData";
		String currentNamespacePrefix = "userData";
		
		// The child context keeps the caller's element name, so the user element is written under
		// that name rather than one of its own.
		XmlSerializationContext nextContext = new XmlSerializationContext( context.writer, null, "userData", "http://www.vw.com/mbb/userData", context.name );
		try {
			// Prefixes are declared only when the caller supplies both namespace and prefix;
			// setPrefix binds them for the next start tag, which here is the one the delegate
			// opens.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// Declare prefix if necessary as not on same namespace than parent element
				if (!context.namespace.equals("http://www.vw.com/mbb/userData")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// A response without a user is rejected before anything but prefix bindings reaches
			// the writer, since this serializer opens no element.
			if (this.model.hasUser()) {
				domain.backend.mbb.v1.serializers.IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata.UserTypeSerializer();
				nextContext.model = this.model.getUser();
				serializer.serialize( nextContext );
			} 
			else {
				Log.d(this.getClass().getName(), "Missing required Element user");
				throw new SerializerException("Missing required Element user");
			}			
			return null;
		} catch (java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    }

  
    /**
     * Builds the media type from the schema name of the model stored by serialize: the fixed
     * prefix, then the schema name, then "+xml", so a schema name "abc" ends in ".abc+xml".
     */
    public String getDataFormat() {
        return new StringBuffer()
                                        .append("application/vnd.vwg.mbb.")
                                        .append(this.model.getXSDschemaName()).append("+xml").toString();
    }

}
