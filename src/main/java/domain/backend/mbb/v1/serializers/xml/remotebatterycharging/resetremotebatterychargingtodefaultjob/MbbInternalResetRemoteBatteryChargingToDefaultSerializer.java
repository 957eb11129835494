/*
 * Wraps a reset-to-default job: it checks that the required reset element is present and delegates
 * it to the reset serializer on the same writer. The context it passes holds the job namespace and
 * prefix and the caller's element name. Because that namespace matches the one the reset
 * serializer uses, the nested call binds just one prefix and writes its element in the job
 * namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.resetremotebatterychargingtodefaultjob;

import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.MbbInternalResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for the MbbInternalResetRemoteBatteryChargingToDefault model.
 */
public class MbbInternalResetRemoteBatteryChargingToDefaultSerializer implements IModelSerializer {

	private MbbInternalResetRemoteBatteryChargingToDefault model = null;

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext ctxt)
			throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)ctxt;
		this.model = (MbbInternalResetRemoteBatteryChargingToDefault)context.model;
		KXmlSerializer writer = context.writer;
		
		String ns = "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob";
		String nsPrefix = "resetRemoteBatteryChargingToDefaultJob";
		// This context is also what the reset serializer receives, so its namespace and prefix
		// become that serializer's outer namespace and prefix.
		XmlSerializationContext localContext = new XmlSerializationContext(context.writer, null, nsPrefix, ns, context.name);
		
		try {
			// With both outer values set, the caller's prefix is bound. The job prefix is added
			// only when the caller's namespace differs from the job namespace.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(ns)) {
					writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
				}
			}
			
			// The reset element is mandatory; if it is absent the failure is logged and thrown
			// before any output.
			if (!this.model.hasResetRemoteBatteryChargingToDefault()) {
				Log.d(this.getClass().getName(), "Missing required Element resetRemoteBatteryChargingToDefault");
				throw new SerializerException("Missing required Element resetRemoteBatteryChargingToDefault");
			}
			
			// namespace is resetRemoteBatteryChargingToDefaultJob
			IModelSerializer modelSerializer = new ResetRemoteBatteryChargingToDefaultSerializer();
			// The model is set on the shared local context just before delegation, replacing the
			// null it was built with.
			localContext.model = this.model.getResetRemoteBatteryChargingToDefault();
			modelSerializer.serialize(localContext);
			
				
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Output goes to the shared writer, so null is always returned.
		return null; 
	}

}
