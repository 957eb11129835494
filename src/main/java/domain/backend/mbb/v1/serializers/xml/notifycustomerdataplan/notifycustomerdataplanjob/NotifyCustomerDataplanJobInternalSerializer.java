/*
 * Serializes a NotifyCustomerDataplanJobInternal wrapper by handing its single required child, the
 * job itself, to NotifyCustomerDataplanJobTypeSerializer. It writes no element of its own: the
 * child is written under the caller's element name, but in this type's namespace and prefix, which
 * the sub-context carries. Prefixes are bound on the shared writer before the child starts its
 * tag, so they are declared on the child's element.
 */
package domain.backend.mbb.v1.serializers.xml.notifycustomerdataplan.notifycustomerdataplanjob;

import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class NotifyCustomerDataplanJobInternalSerializer implements
		IModelSerializer {
	private NotifyCustomerDataplanJobInternal model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		
		model = (NotifyCustomerDataplanJobInternal)ctx.model;

		KXmlSerializer serializer = ctx.writer;
		
		final String ns ="http://www.vw.com/mbb/notifyCustomerDataplanJob";
		final String nsp ="notifyCustomerDataplanJob";
		// The sub-context keeps the caller's element name, so the delegated element takes the name
		// the caller asked for.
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
		
			
			// mandatory element notifyCustomerDataplanJob
			if(!model.hasNotifyCustomerDataplanJob())
			{
				// A missing job aborts with SerializerException before any element has been
				// started.
				Log.d (getClass().getName(), "Missing required Element notifyCustomerDataplanJob"); //$NON-NLS-1$
				throw new SerializerException("Missing required Element notifyCustomerDataplanJob");
			}
			else
			{
				subSer = new NotifyCustomerDataplanJobTypeSerializer();
				subCtx.model = model.getNotifyCustomerDataplanJob();
				// The child serializer opens and closes the element itself, so nothing is added
				// around it here.
				subSer.serialize(subCtx);
			}
		
		
		// Always returns null on success; the output exists only in the caller's writer.
		return null;
		} catch (IOException e) {
	        Log.e (getClass().getName(), "I/O error while serializing",  e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
