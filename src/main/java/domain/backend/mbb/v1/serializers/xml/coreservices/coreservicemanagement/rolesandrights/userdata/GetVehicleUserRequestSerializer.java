package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

/**
 * This class provides a customized logic in order to be able to serialize objects of type "GetVehicleUserRequest"
 * into a CMD assuming that the CMD has got an XML representation.
 */
public class GetVehicleUserRequestSerializer implements IModelSerializer {
	
	/**
	 * Attribute representing the given object instance to serialize
	 */
    private GetVehicleUserRequest model = null;

	
    /**
     * Writes nothing to the writer: it only registers namespace prefixes and returns null, so the
     * request has no XML body of its own. The model is still stored because getDataFormat reads
     * it.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (GetVehicleUserRequest) context.model;
		org.kxml2.io.KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/userData";
		String currentNamespacePrefix = "userData";
		
		XmlSerializationContext nextContext = new XmlSerializationContext( context.writer, null, "userData", "http://www.vw.com/mbb/userData", context.name );
		try {
			// Prefixes are bound only when the caller supplied both a namespace and a prefix;
			// otherwise the writer's current bindings are left as they are.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// Declare prefix if necessary as not on same namespace than parent element
				if (!context.namespace.equals("http://www.vw.com/mbb/userData")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}		
			return null;
		} catch (java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    }

  
    /**
     * Only valid after serialize has run, since model is null until then. A schema name "x" gives
     * "application/vnd.vwg.mbb.x+xml".
     */
    public String getDataFormat() {
        return new StringBuffer()
                                        .append("application/vnd.vwg.mbb.")
                                        .append(this.model.getXSDschemaName()).append("+xml").toString();
    }

}
