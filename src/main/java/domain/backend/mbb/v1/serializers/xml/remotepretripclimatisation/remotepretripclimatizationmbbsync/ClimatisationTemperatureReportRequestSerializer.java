/*
 * Writes a ClimatisationTemperatureReportRequest by delegating the required
 * climatisationTemperatureReport to ClimatisationTemperatureReportRequestTypeSerializer. This
 * class opens and closes no element of its own. Its sub-context carries the caller's writer and
 * element name together with the climatisationTemperatureReportRequest namespace and prefix, and
 * the child writes the element from it. Storing the model in a field lets getDataFormat build the
 * content type after serialization. When the report is absent, or when the writer fails with an
 * IOException, the method ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationTemperatureReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationTemperatureReportRequestSerializer
	implements IModelSerializer {
	public Object serialize(SerializationContext $context)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)$context;
		
		model = (ClimatisationTemperatureReportRequest) context.model;
		KXmlSerializer serializer = context.writer;
		
		String ns = "http://www.vw.com/mbb/climatisationTemperatureReportRequest";
		String prefix = "climatisationTemperatureReportRequest";
				
		// Because the name comes from context.name, the child writes under the caller's element
		// name, while the namespace is switched to the temperature request namespace.
		XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "climatisationTemperatureReportRequest", "http://www.vw.com/mbb/climatisationTemperatureReportRequest", context.name);
		
		try {
			
			// Set namespace prefix.
			if (context.namespace != null && context.namespacePrefix != null) {
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// If the namespace of this element was different than default also prefix new namespace
				if (!context.namespace.equals("http://www.vw.com/mbb/climatisationTemperatureReportRequest" )) {
					// This extra binding is needed only when the caller's namespace is not the
					// temperature request namespace, because the child writes in that namespace.
					serializer.setPrefix( subContext.namespacePrefix, subContext.namespace);
				}
			}
		
			// Serialize element.
			// Required element climatisationTemperatureReport.			
				if(model.hasClimatisationTemperatureReport()) {					
					IModelSerializer subSerializer = new ClimatisationTemperatureReportRequestTypeSerializer();
					subContext.model = model.getClimatisationTemperatureReport();				
					subSerializer.serialize(subContext);								
				} else {
					// Required element is missing!
					Log.d(getClass().getName(),"Missing required Element climatisationTemperatureReport");
					// At this point the writer has received only prefix bindings for this element,
					// so no tag is left open.
					throw new SerializerException("Missing required Element climatisationTemperatureReport");
				}						
           
		} catch(IOException ioe) {
			Log.e(getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		
		return null;
		
	}
	
	/**
	 * Remains null until serialize assigns it; getDataFormat needs it.
	 */
	private ClimatisationTemperatureReportRequest model = null;	
	
/**
 * Depends on serialize having run first, because model is null until then. A schema name of abc
 * produces application/vnd.vwg.mbb.abc+xml.
 */
public String getDataFormat() { return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; }	
}
