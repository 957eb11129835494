/*
 * Writes a ClimatisationSettingsReportRequest by delegating its required
 * climatisationSettingsReport content to ClimatisationSettingsReportTypeSerializer. No start or
 * end tag is written here. The sub-context keeps the caller's writer and element name but switches
 * to the climatisationSettingsReportRequest namespace and prefix, so the element itself comes from
 * the child serializer. The model is kept in a field so that getDataFormat can derive the content
 * type once serialize has run.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationSettingsReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationSettingsReportRequestSerializer
	implements IModelSerializer {
	public Object serialize(SerializationContext $context)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)$context;
		
		model = (ClimatisationSettingsReportRequest) context.model;
		KXmlSerializer serializer = context.writer;
		
		String ns = "http://www.vw.com/mbb/climatisationSettingsReportRequest";
		String prefix = "climatisationSettingsReportRequest";
				
		// Passing context.name along means the child writes its element under the same name the
		// caller asked for.
		XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "climatisationSettingsReportRequest", "http://www.vw.com/mbb/climatisationSettingsReportRequest", context.name);
		
		try {
			
			// Set namespace prefix.
			if (context.namespace != null && context.namespacePrefix != null) {
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// If the namespace of this element was different than default also prefix new namespace
				if (!context.namespace.equals("http://www.vw.com/mbb/climatisationSettingsReportRequest" )) {
					// Binds the request namespace's prefix when the caller placed the element in
					// another namespace, because the child writes in the request namespace.
					serializer.setPrefix( subContext.namespacePrefix, subContext.namespace);
				}
			}
		
			// Serialize element.
			// Required element climatisationSettingsReport.			
				if(model.hasClimatisationSettingsReport()) {					
					IModelSerializer subSerializer = new ClimatisationSettingsReportTypeSerializer();
					subContext.model = model.getClimatisationSettingsReport();				
					subSerializer.serialize(subContext);								
				} else {
					// Required element is missing!
					Log.d(getClass().getName(),"Missing required Element climatisationSettingsReport");
					// When this is thrown, nothing beyond the prefix bindings has been written for
					// the element.
					throw new SerializerException("Missing required Element climatisationSettingsReport");
				}						
           
		} catch(IOException ioe) {
			Log.e(getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		
		return null;
		
	}
	
	/**
	 * Null until serialize runs; getDataFormat reads it.
	 */
	private ClimatisationSettingsReportRequest model = null;	
	
/**
 * Works only after serialize has stored the model, because model is null before then. A schema
 * name of abc yields application/vnd.vwg.mbb.abc+xml.
 */
public String getDataFormat() { return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; }	
}
