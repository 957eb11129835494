/*
 * Serializes a basic-settings report request by binding namespace prefixes and handing the
 * required report model to DepartureTimeBasicSettingsReportTypeSerializer, which writes the
 * element itself under the caller's element name. getDataFormat then builds a content type from
 * the model's schema name, so it depends on serialize having stored the model first.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeBasicSettingsReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DepartureTimeBasicSettingsReportRequestSerializer implements IModelSerializer {

	
	/**
	 * Assigned by serialize and read later by getDataFormat; it is null until serialize has run.
	 */
	private DepartureTimeBasicSettingsReportRequest model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
			
		// Prepare context and data
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		model = (DepartureTimeBasicSettingsReportRequest) serializationContext.model;
	
		KXmlSerializer serializer = serializationContext.writer;
		String namespace1;
		String prefix1;
		
		namespace1 = "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest";
		prefix1 = "departureTimeBasicSettingsReportRequest";
		// The inner context shares the writer and element name but uses the report namespace; no
		// start tag is written here, so the delegate's element is the top element this call
		// produces.
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer,null,"departureTimeBasicSettingsReportRequest","http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest", serializationContext.name);
	

		/* Begin serialization */
		try { 			

			
			if ((serializationContext.namespace != null) && (serializationContext.namespacePrefix != null)) {
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				// These bindings wait for the next start tag, which the delegate writes; the
				// report prefix is added only when the caller's namespace is a different one.
				if (!serializationContext.namespace.equals(namespace1)) {
				serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
					
			// Use the innerSerializationContext for the inner objects and collections
			if (this.model.hasDepartureTimeBasicSettingsReport())
			{
				IModelSerializer departureTimeBasicSettingsReportModelSerializer = new DepartureTimeBasicSettingsReportTypeSerializer(); 
				innerSerializationContext.model = this.model.getDepartureTimeBasicSettingsReport();
				departureTimeBasicSettingsReportModelSerializer.serialize(innerSerializationContext);
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required Element departureTimeBasicSettingsReport");
				// A request without a report is rejected before anything except pending prefix
				// bindings reaches the writer.
				throw new SerializerException("Missing required Element departureTimeBasicSettingsReport");
			}
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
	
	

	
	

	/**
	 * Calling this before serialize dereferences a null model; a schema name S yields
	 * application/vnd.vwg.mbb.S+xml.
	 */
	public String getDataFormat() {
		// Returns the content type of the serialized content:		
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString(); 		
	}
}
