/*
 * Writes a NotifyCustomerDataplanJobType as an XML element named by the caller's context. Its
 * children come in fixed order: an optional popupServiceID text element, then a required numeric
 * status element. The children always use this type's own namespace, while the wrapping element
 * uses whatever namespace the caller passed. Prefixes are bound before the start tag so the writer
 * can declare them on it.
 */
package domain.backend.mbb.v1.serializers.xml.notifycustomerdataplan.notifycustomerdataplanjob;

import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class NotifyCustomerDataplanJobTypeSerializer implements
		IModelSerializer {

	private NotifyCustomerDataplanJobType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		
		model = (NotifyCustomerDataplanJobType)ctx.model;

		KXmlSerializer serializer = ctx.writer;
		
		final String ns ="http://www.vw.com/mbb/notifyCustomerDataplanJob";
		final String nsp ="notifyCustomerDataplanJob";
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
				// For example, an xsiType of Job yields the value notifyCustomerDataplanJob:Job.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", nsp+":"+table);
			}
			// optional element popupServiceID 
			if(model.hasPopupServiceID())
			{
				// This is written only when present, and the string goes out as element text.
				serializer.startTag("http://www.vw.com/mbb/notifyCustomerDataplanJob", "popupServiceID");
				serializer.text((model.getPopupServiceID()));
				
				serializer.endTag("http://www.vw.com/mbb/notifyCustomerDataplanJob", "popupServiceID");
			}
			
			
			// mandatory element status
			if(!model.hasStatus())
			{
				// A missing status throws after the start tag, and any popupServiceID, are already
				// written, so the element is left unclosed in the writer.
				Log.d (getClass().getName(), "Missing required Element status"); //$NON-NLS-1$
				throw new SerializerException("Missing required Element status");
			}
			else
			{
				serializer.startTag("http://www.vw.com/mbb/notifyCustomerDataplanJob", "status");
				// The status is written in decimal, for example 3 becomes "3" and -1 becomes "-1".
				serializer.text(Long.toString(model.getStatus()));
				serializer.endTag("http://www.vw.com/mbb/notifyCustomerDataplanJob", "status");
			}
		
		
		
		
			// Closes the element with the same namespace and name it was opened with.
			serializer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
	        Log.e (getClass().getName(), "I/O error while serializing",  e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
