/*
 * Writes the wrapper model by passing its required reInitiateActivationJob child to
 * ReInitiateActivationJobSerializer, and opens no element of its own. Namespace prefixes are bound
 * on the shared writer first. The child context keeps the caller's element name because that name
 * is not changed before delegation. If the child is absent, a SerializerException is thrown before
 * any tag is written.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.MbbInternalReInitiateActivationJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalReInitiateActivationJobSerializer implements IModelSerializer{

	private MbbInternalReInitiateActivationJob model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException	{	
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		XmlSerializationContext nextContext;
		this.model = (MbbInternalReInitiateActivationJob) context.model;	
		KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		nextContext = new XmlSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates", context.name);
		try	{
			// Both prefix bindings apply to the next startTag, which here is the one opened by the
			// child serializer.
			if ((context.namespace != null) && (context.namespacePrefix != null))
			{			
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// serialize sequence elements
			if (this.model.hasReInitiateActivationJob() == true) {
				IModelSerializer serializer = new ReInitiateActivationJobSerializer();
				// The child is written under context.name, because nextContext was built with it
				// and its name is left unchanged.
				nextContext.model = this.model.getReInitiateActivationJob();
				serializer.serialize(nextContext);
			} else {
				Log.d(this.getClass().getName(), "Missing required Element reInitiateActivationJob");
				// The log entry and the exception carry the same text, so the failure is visible
				// even if the caller discards the exception message.
				throw new SerializerException("Missing required Element reInitiateActivationJob");
			}
		}
		catch (IOException e)
		{
			// Only IOException from the writer is caught here; it is logged and rethrown wrapped
			// in SerializerException with its message kept.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
