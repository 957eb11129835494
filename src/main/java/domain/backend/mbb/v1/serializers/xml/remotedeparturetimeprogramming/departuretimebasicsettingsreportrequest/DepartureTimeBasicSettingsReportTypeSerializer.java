/*
 * Writes a basic-settings report element. It opens the element named by the context, adds up to
 * three optional numeric attributes and an optional xsi:type, then writes an optional timestamp
 * child and a required climatisation-settings child delegated to ClimatisationSettingsSerializer.
 * A second context on the same writer carries the fixed report namespace that the attributes and
 * children use. The model is kept in a field for the duration of the call.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DepartureTimeBasicSettingsReportTypeSerializer  implements IModelSerializer {

	
	/**
	 * Set at the start of each serialize call and read throughout it; it stays null until the
	 * first call.
	 */
	private DepartureTimeBasicSettingsReportType model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
			
		// Prepare context and data
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		model = (DepartureTimeBasicSettingsReportType) serializationContext.model;
	
		KXmlSerializer serializer = serializationContext.writer;
		String namespace1;
		String prefix1;
		
		namespace1 = "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest";
		prefix1 = "departureTimeBasicSettingsReportRequest";
		// The inner context is built from the caller's writer and element name with the fixed
		// report namespace; it is reused below for the nested climatisation-settings element.
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer,null,"departureTimeBasicSettingsReportRequest","http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest", serializationContext.name);
	

		/* Begin serialization */
		try { 			

			
			if ((serializationContext.namespace != null) && (serializationContext.namespacePrefix != null)) {
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				// When the caller's namespace differs from the report namespace, the report prefix
				// is bound too, so attributes and children in that namespace get a declared
				// prefix.
				if (!serializationContext.namespace.equals(namespace1)) {
				serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
			
			/* Write XML start tag */
			serializer.startTag(serializationContext.namespace,serializationContext.name);
			
				// Attributes must follow startTag and precede any child or text; each one is
				// written only if present, e.g. a chargeMinLimit of 20 gives chargeMinLimit="20"
				// in the report namespace.
				if(model.hasChargeMinLimit()){
					serializer.attribute(innerSerializationContext.namespace, "chargeMinLimit", String.valueOf(this.model.getChargeMinLimit()));
				}
				if(model.hasClimatisationLeadTime()){
					serializer.attribute(innerSerializationContext.namespace, "climatisationLeadTime", String.valueOf(this.model.getClimatisationLeadTime()));
				}
				if(model.hasClimatisationLeadTimeBattery()){
					serializer.attribute(innerSerializationContext.namespace, "climatisationLeadTimeBattery", String.valueOf(this.model.getClimatisationLeadTimeBattery()));
				}
				if (serializationContext.xsiType != null)
				{
					// An xsiType of T becomes an xsi:type attribute with the value
					// departureTimeBasicSettingsReportRequest:T.
					serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("departureTimeBasicSettingsReportRequest:").append(serializationContext.xsiType).toString());
				}
			
					// The timestamp is optional; when it is absent, no carCapturedUTCTimestamp
					// element is written at all.
					if(this.model.hasCarCapturedUTCTimestamp()){
						serializer.startTag("http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest", "carCapturedUTCTimestamp");
						serializer.text(DatatypeHandler.calendarToXsDateTime(this.model.getCarCapturedUTCTimestamp()));
						serializer.endTag("http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest", "carCapturedUTCTimestamp");
					}				
			
				// The other set of DepartureTimeBasicSettingsReportType elements
			if (this.model.hasClimatisationSettings())
			{
					IModelSerializer climatisationSettingsModelSerializer = new ClimatisationSettingsSerializer(); 
					innerSerializationContext.model = this.model.getClimatisationSettings();
					// The inner context's model and name are overwritten here, so the nested
					// serializer receives the name climatisationSettings and the report namespace.
					innerSerializationContext.name = "climatisationSettings";
					climatisationSettingsModelSerializer.serialize(innerSerializationContext);
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required Element climatisationSettings");
				// Thrown after the start tag, attributes and any timestamp have been written,
				// leaving the element open on the writer.
				throw new SerializerException("Missing required Element climatisationSettings");
			}
		
			
			/* Write XML end tag */
			serializer.endTag(serializationContext.namespace,serializationContext.name);
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
