/*
 * Serializes a timers-and-profiles report request. It binds prefixes on the caller's writer, then
 * passes the required report model in an inner context to
 * DepartureTimersAndProfilesReportTypeSerializer, which does the writing. The model stays in a
 * field so that getDataFormat, called afterwards, can derive the content type.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DepartureTimersAndProfilesReportRequestSerializer implements IModelSerializer {

	
	/**
	 * Null until serialize runs; each call replaces it.
	 */
	private DepartureTimersAndProfilesReportRequest model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
			
		// Prepare context and data
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		model = (DepartureTimersAndProfilesReportRequest) serializationContext.model;
	
		KXmlSerializer serializer = serializationContext.writer;
		String namespace1;
		String prefix1;
		
		namespace1 = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";
		prefix1 = "departureTimersAndProfilesReportRequest";
		// The inner context keeps the caller's writer and element name and switches to the
		// timers-and-profiles namespace for the delegate.
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer,null,"departureTimersAndProfilesReportRequest","http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", serializationContext.name);
	

		/* Begin serialization */
		try { 			

			
			if ((serializationContext.namespace != null) && (serializationContext.namespacePrefix != null)) {
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				// If the caller already uses the timers-and-profiles namespace, one binding is
				// enough; otherwise that namespace's prefix is bound too, so the delegate's output
				// can use it.
				if (!serializationContext.namespace.equals(namespace1)) {
				serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
					
				
			if (this.model.hasDepartureTimersAndProfilesReport())
			{
				IModelSerializer departureTimersAndProfilesReportModelSerializer = new DepartureTimersAndProfilesReportTypeSerializer(); 
				innerSerializationContext.model = this.model.getDepartureTimersAndProfilesReport();
				// The delegate shares this writer, so whatever it writes forms this request's
				// output; its return value is ignored.
				departureTimersAndProfilesReportModelSerializer.serialize(innerSerializationContext);
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required Element departureTimersAndProfilesReport");
				// A missing report is reported as a SerializerException before anything except
				// prefix bindings reaches the writer.
				throw new SerializerException("Missing required Element departureTimersAndProfilesReport");
			}
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
	
	

	
	

	/**
	 * With a schema name S, this returns application/vnd.vwg.mbb.S+xml; before serialize runs, the
	 * model field is null.
	 */
	public String getDataFormat() {
		// Returns the content type of the serialized content:		
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString(); 		
	}
}
