/*
 * Writes the CAI request as one empty XML element whose three attributes, certificate, challenge
 * and ECFP, are all required and each passed through Base64.encode. The checks run in that order
 * after the start tag is open. A missing value therefore throws SerializerException partway
 * through, leaving an open tag and possibly earlier attributes in the writer. An optional xsi:type
 * attribute follows, then the end tag.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.CAIRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CAIRequestSerializer implements IModelSerializer{

	private CAIRequest model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{	
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		XmlSerializationContext nextContext;
		this.model = (CAIRequest) context.model;	
		KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		// Only the "cl" prefix and namespace of this context are used; it never receives a model.
		nextContext = new XmlSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates", context.name);
		try
		{
			if ((context.namespace != null) && (context.namespacePrefix != null))
			{			
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// startTag
			writer.startTag(context.namespace, context.name);	
			// Attribute order in the output follows these checks; for example, a model lacking
			// challenge gets its certificate attribute written and then stops with an exception.
			if (this.model.hasCertificate() == true)
			{
				writer.attribute(nextContext.namespace, "certificate", Base64.encode(this.model.getCertificate()));
			}
			else
			{
				Log.d(this.getClass().getName(),  "Missing required attribute certificate");
				throw new SerializerException("Missing required attribute certificate");
			}
			if (this.model.hasChallenge() == true)
			{
				writer.attribute(nextContext.namespace, "challenge", Base64.encode(this.model.getChallenge()));
			}
			else
			{
				Log.d(this.getClass().getName(),  "Missing required attribute challenge");
				throw new SerializerException("Missing required attribute challenge");
			}
			// ECFP is checked last, so a missing ECFP is reported only after both other attributes
			// have been written.
			if (this.model.hasECFP() == true)
			{
				writer.attribute(nextContext.namespace, "ECFP", Base64.encode(this.model.getECFP()));	
			}
			else
			{
				Log.d(this.getClass().getName(),  "Missing required attribute ECFP");
				throw new SerializerException("Missing required attribute ECFP");
			}
			// xsi:type goes after the three required attributes and always uses the "cl" prefix,
			// e.g. type="cl:X" for xsiType "X".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer("cl").append(":")
								.append(context.xsiType).toString());
			}

			writer.endTag(context.namespace, context.name);
		}	
		catch (IOException e)
		{
			// Writer I/O failures are logged and rethrown wrapped in SerializerException; the
			// method always returns null.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
