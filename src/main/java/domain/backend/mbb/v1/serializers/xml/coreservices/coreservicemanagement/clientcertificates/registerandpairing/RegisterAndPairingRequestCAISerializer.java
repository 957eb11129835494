/*
 * Serializes the top-level register-and-pairing request by passing its required registerAndPairing
 * child to RegisterAndPairingTypeSerializer under the caller's element name. It also reports the
 * request's data format string. serialize binds prefixes, writes no tag itself, and throws
 * SerializerException when the child is missing. getDataFormat reads the model stored by
 * serialize, so it yields a value only after serialize has run on this instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairing.RegisterAndPairingRequestCAI;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RegisterAndPairingRequestCAISerializer implements IModelSerializer{

	/**
	 * Stored by serialize and read later by getDataFormat, so it links the two calls on one
	 * instance.
	 */
	private RegisterAndPairingRequestCAI model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{	
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		XmlSerializationContext nextContext;
		this.model = (RegisterAndPairingRequestCAI) context.model;	
		KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		nextContext = new XmlSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates", context.name);
		try
		{
			if ((context.namespace != null) && (context.namespacePrefix != null))
			{			
				// These bindings take effect on the start tag that the child serializer opens
				// next.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// serialize sequence elements
			if (this.model.hasRegisterAndPairing() == true)
			{
				IModelSerializer serializer = new RegisterAndPairingTypeSerializer();
				// The child context keeps the caller's element name, so the nested serializer
				// opens its element under that name in the caller's namespace.
				nextContext.model = this.model.getRegisterAndPairing();
				serializer.serialize(nextContext);
			} else {
				Log.d(this.getClass().getName(), "Missing required Element registerAndPairing");
				// Throwing before delegation means no tag has been started, only prefixes bound.
				throw new SerializerException("Missing required Element registerAndPairing");
			}
		}	
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
	
	public String getDataFormat(){
		// Wraps the model's schema name in a fixed media-type pattern; for example, schema name
		// "Foo" gives "application/vnd.vwg.mbb.Foo+xml".
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();	
	}
}
