/*
 * Serializes a TriggerBreakDownCallJob by binding prefixes and handing its required job member to
 * TriggerBreakdownCallJobTypeSerializer. That serializer writes the element under the caller's
 * element name, in the triggerBreakdownCallJob namespace rather than the breakdown-call service
 * namespace. The model is kept in a field, but only serialize reads it.
 */
package domain.backend.mbb.v1.serializers.xml.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.TriggerBreakDownCallJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TriggerBreakDownCallJobSerializer implements IModelSerializer {
	private TriggerBreakDownCallJob model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext mycontext = (XmlSerializationContext) context;
		model = (TriggerBreakDownCallJob) mycontext.model;
		
		KXmlSerializer writer = mycontext.writer;
		
		String myNamespace = "http://www.vw.com/mbb/triggerBreakdownCallJob";
		String myNamespacePrefix = "triggerBreakdownCallJob";
		
		// The child context carries the job namespace and prefix together with the caller's writer
		// and element name.
		XmlSerializationContext innercontext = new XmlSerializationContext(mycontext.writer, null, "triggerBreakdownCallJob", "http://www.vw.com/mbb/triggerBreakdownCallJob", mycontext.name);
			
		try {
			// The job prefix is bound next to the caller's only when the caller supplied both
			// namespace and prefix and its namespace differs from the job namespace.
			if (mycontext.namespace != null && mycontext.namespacePrefix != null) {
				writer.setPrefix(mycontext.namespacePrefix, mycontext.namespace);
				
				if (! mycontext.namespace.equals(myNamespace)) {
					writer.setPrefix(innercontext.namespacePrefix, innercontext.namespace);
				}
			}
			
			// element name: triggerBreakdownCallJob, models.TriggerBreakdownCallJobType
			// element maps to the member triggerBreakdownCallJob
			// call custom serializer
			if (model.hasTriggerBreakdownCallJob()) {
				IModelSerializer innerserializer = new TriggerBreakdownCallJobTypeSerializer();
				innercontext.model = model.getTriggerBreakdownCallJob();
				
				innerserializer.serialize(innercontext);
			} else {
				Log.d(this.getClass().getName(), "Missing required Element triggerBreakdownCallJob");
				// A missing job is fatal; no element has been written for it.
				throw new SerializerException("Missing required Element triggerBreakdownCallJob");
			}
				
		} catch (IOException e) {
				Log.e(this.getClass().getName(), "I/O error while serializing", e);
				// The I/O failure is logged, then wrapped with its message and cause.
				throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}
