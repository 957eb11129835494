/*
 * Writes the reset-to-default element as an empty tag, using the context's namespace and name and
 * adding an xsi:type attribute when a type is given. When reached through the internal job
 * wrapper, the context namespace equals this job namespace, so only the caller's prefix is bound.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.resetremotebatterychargingtodefaultjob;

import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ResetRemoteBatteryChargingToDefaultSerializer implements IModelSerializer {

	private ResetRemoteBatteryChargingToDefault model = null;

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext ctxt)
			throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)ctxt;
		this.model = (ResetRemoteBatteryChargingToDefault)context.model;
		KXmlSerializer writer = context.writer;
		
		String ns = "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob";
		String nsPrefix = "resetRemoteBatteryChargingToDefaultJob";
		// The local context only supplies the prefix and namespace pair used for the conditional
		// binding below.
		XmlSerializationContext localContext = new XmlSerializationContext(context.writer, null, nsPrefix, ns, context.name);
		
		try {
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(ns)) {
					writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
				}
			}
			
			//Write the XML here
			writer.startTag(context.namespace, context.name);
			
			// The type value is qualified with the job prefix. For example, an xsiType of T gives
			// that prefix, a colon and T. From the wrapper, that prefix is the one bound above.
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "resetRemoteBatteryChargingToDefaultJob:" + context.xsiType);
			// The tag closes right after its start, so the element has no children or text.
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null; 
	}
}
