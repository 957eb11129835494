/*
 * Writes an AgentNotAvailableType as an XML element named by the caller's context. Its only
 * content is a required numeric agentId child in this type's own namespace. DataTypeSerializer
 * calls it with the element name agentNotAvailable and a sub-context that already carries this
 * namespace and prefix.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.AgentNotAvailableType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AgentNotAvailableTypeSerializer implements IModelSerializer {
	private AgentNotAvailableType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		
		model = (AgentNotAvailableType)ctx.model;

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
					// When called from DataTypeSerializer the two namespaces are equal, so only
					// one prefix is bound.
					serializer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
				}
			}
		
		
			serializer.startTag(ctx.namespace, ctx.name);

			if(ctx.xsiType != null)
			{
				String table = ctx.xsiType;
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", nsp+":"+table);
			}
			
			// mandatory element agentId
			if(!model.hasAgentId())
			{
				// Without agentId this throws after the start tag is written, so both this element
				// and the caller's element stay open.
				Log.d (getClass().getName(), "Missing required Element agentId"); //$NON-NLS-1$
				throw new SerializerException("Missing required Element agentId");
			}
			else
			{
				serializer.startTag("http://www.vw.com/mbb/odcConfStatus", "agentId");
				// agentId is written as decimal text, for example 17 becomes "17".
				serializer.text(Long.toString(model.getAgentId()));
				serializer.endTag("http://www.vw.com/mbb/odcConfStatus", "agentId");
			}
		
			serializer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
	        Log.e (getClass().getName(), "I/O error while serializing",  e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
