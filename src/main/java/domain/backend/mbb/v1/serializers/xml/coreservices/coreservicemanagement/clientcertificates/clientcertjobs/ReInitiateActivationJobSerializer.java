/*
 * Writes an empty XML element for the job model: a start tag under the caller's name and
 * namespace, an optional xsi:type attribute and the end tag. No model fields are read, so the
 * output depends only on the context.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ReInitiateActivationJobSerializer implements IModelSerializer{

	private ReInitiateActivationJob model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{	
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		XmlSerializationContext nextContext;
		this.model = (ReInitiateActivationJob) context.model;	
		KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		// Here nextContext is used only for its "cl" prefix and namespace in the binding step.
		nextContext = new XmlSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates", context.name);
		try
		{
			if ((context.namespace != null) && (context.namespacePrefix != null))
			{			
				// The bindings must precede startTag to be declared on this element.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// startTag
			writer.startTag(context.namespace, context.name);	
			// The type value always uses the "cl" prefix regardless of the caller's prefix; for
			// example, xsiType "ReInitiateActivationJob" gives type="cl:ReInitiateActivationJob".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer("cl").append(":")
								.append(context.xsiType).toString());
			}
			writer.endTag(context.namespace, context.name);
		}	
		catch (IOException e)
		{
			// Writer I/O failures are logged, then rethrown wrapped in SerializerException with
			// the original as cause.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
