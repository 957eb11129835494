/*
 * Writes a DescriptionType as an XML element with two required string children, key then value, in
 * this type's own namespace. Both are written inline as element text. The sub-context serves only
 * to bind this type's prefix when the caller's namespace differs. A missing key or value aborts
 * with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DescriptionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DescriptionTypeSerializer implements IModelSerializer {
	private DescriptionType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		
		model = (DescriptionType)ctx.model;

		KXmlSerializer serializer = ctx.writer;
		
		final String ns ="http://www.vw.com/mbb/odcConfStatus";
		final String nsp ="odcConfStatus";
		XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, nsp, ns, ctx.name);
		
		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null)
			{
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(ns))
				{
					serializer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
				}
			}
		
		
			serializer.startTag(ctx.namespace, ctx.name);

			if(ctx.xsiType != null)
			{
				String table = ctx.xsiType;
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", nsp+":"+table);
			}
			
			// mandatory element key
			if(!model.hasKey())
			{
				// key is checked first, so a description lacking both reports only the key.
				Log.d (getClass().getName(), "Missing required Element key"); //$NON-NLS-1$
				throw new SerializerException("Missing required Element key");
			}
			else
			{
				serializer.startTag("http://www.vw.com/mbb/odcConfStatus", "key");
				// The string is passed as-is; the writer escapes characters such as < and & in
				// text.
				serializer.text((model.getKey()));
				
				serializer.endTag("http://www.vw.com/mbb/odcConfStatus", "key");
			}
		
			
			// mandatory element value
			if(!model.hasValue())
			{
				// By this point key is already written, so a missing value leaves a partial
				// element in the writer.
				Log.d (getClass().getName(), "Missing required Element value"); //$NON-NLS-1$
				throw new SerializerException("Missing required Element value");
			}
			else
			{
				serializer.startTag("http://www.vw.com/mbb/odcConfStatus", "value");
				// value is written the same way as key, right after it.
				serializer.text((model.getValue()));
				
				serializer.endTag("http://www.vw.com/mbb/odcConfStatus", "value");
			}
		
			
		
		
			// Closes with the caller's namespace and name, matching the start tag.
			serializer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
	        Log.e (getClass().getName(), "I/O error while serializing",  e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
