/*
 * Writes a BusBlacklistViolationType as an XML element with three required children in fixed
 * order: busType, channel and pduId. busType is handed to BusTypeTypeSerializer through a
 * sub-context in this type's namespace. The two numeric fields are written inline as decimal text.
 * The first missing field stops serialization with a SerializerException, so later fields are
 * never written.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusBlacklistViolationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class BusBlacklistViolationTypeSerializer implements IModelSerializer {
	private BusBlacklistViolationType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		
		model = (BusBlacklistViolationType)ctx.model;

		KXmlSerializer serializer = ctx.writer;
		
		final String ns ="http://www.vw.com/mbb/odcConfStatus";
		final String nsp ="odcConfStatus";
		// The sub-context's namespace and prefix become those of the busType element in
		// BusTypeTypeSerializer.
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
		
			IModelSerializer subSer;
		
			serializer.startTag(ctx.namespace, ctx.name);

			if(ctx.xsiType != null)
			{
				String table = ctx.xsiType;
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", nsp+":"+table);
			}
			
			// mandatory element busType
			if(!model.hasBusType())
			{
				Log.d (getClass().getName(), "Missing required Element busType"); //$NON-NLS-1$
				throw new SerializerException("Missing required Element busType");
			}
			else
			{
				subSer = new BusTypeTypeSerializer();
				subCtx.model = model.getBusType();
				// The name must be set before delegating, because the sub-context starts with the
				// caller's element name.
				subCtx.name = "busType";
				// BusTypeTypeSerializer writes the complete busType element, so no tags are added
				// around it here.
				subSer.serialize(subCtx);
			}
		
			// mandatory element channel
			if(!model.hasChannel())
			{
				Log.d (getClass().getName(), "Missing required Element channel"); //$NON-NLS-1$
				throw new SerializerException("Missing required Element channel");
			}
			else
			{
				serializer.startTag("http://www.vw.com/mbb/odcConfStatus", "channel");
				// For example, a channel of 2 is written as the text 2.
				serializer.text(Long.toString(model.getChannel()));
				serializer.endTag("http://www.vw.com/mbb/odcConfStatus", "channel");
			}
		
			// mandatory element pduId
			if(!model.hasPduId())
			{
				Log.d (getClass().getName(), "Missing required Element pduId"); //$NON-NLS-1$
				throw new SerializerException("Missing required Element pduId");
			}
			else
			{
				serializer.startTag("http://www.vw.com/mbb/odcConfStatus", "pduId");
				// pduId follows channel in the same decimal form.
				serializer.text(Long.toString(model.getPduId()));
				serializer.endTag("http://www.vw.com/mbb/odcConfStatus", "pduId");
			}
		
			// This is reached only after all three children are written; any failure above leaves
			// this element open.
			serializer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
	        Log.e (getClass().getName(), "I/O error while serializing",  e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
