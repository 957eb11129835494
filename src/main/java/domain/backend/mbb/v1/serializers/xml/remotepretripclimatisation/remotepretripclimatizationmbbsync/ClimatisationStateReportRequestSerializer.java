/*
 * Writes a ClimatisationStateReportRequest by passing its required climatisationStateReport to
 * ClimatisationStateReportRequestTypeSerializer. This class writes no tags itself. It only binds
 * prefixes and builds a sub-context that reuses the caller's writer and element name in the
 * climatisationStateReportRequest namespace, so the child produces the element. The model stays in
 * a field, which getDataFormat later reads to build the content type. A missing report and writer
 * I/O errors both end in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationStateReportRequestSerializer
	implements IModelSerializer {
	public Object serialize(SerializationContext $context)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)$context;
		
		model = (ClimatisationStateReportRequest) context.model;
		KXmlSerializer serializer = context.writer;
		
		String ns = "http://www.vw.com/mbb/climatisationStateReportRequest";
		String prefix = "climatisationStateReportRequest";
				
		// The child receives this element's name through context.name, so the element it writes
		// keeps that name but moves into the request namespace.
		XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "climatisationStateReportRequest", "http://www.vw.com/mbb/climatisationStateReportRequest", context.name);
		
		try {
			
			// Set namespace prefix.
			if (context.namespace != null && context.namespacePrefix != null) {
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// If the namespace of this element was different than default also prefix new namespace
				if (!context.namespace.equals("http://www.vw.com/mbb/climatisationStateReportRequest" )) {
					// The prefix is bound only when the caller's namespace differs, since the
					// child's output uses the request namespace.
					serializer.setPrefix( subContext.namespacePrefix, subContext.namespace);
				}
			}
		
			// Serialize element.
			// Required element climatisationStateReport.			
				if(model.hasClimatisationStateReport()) {					
					IModelSerializer subSerializer = new ClimatisationStateReportRequestTypeSerializer();
					subContext.model = model.getClimatisationStateReport();				
					subSerializer.serialize(subContext);								
				} else {
					// Required element is missing!
					Log.d(getClass().getName(),"Missing required Element climatisationStateReport");
					// Thrown before the child has written anything, so the writer holds at most
					// the prefix bindings made above.
					throw new SerializerException("Missing required Element climatisationStateReport");
				}						
           
		} catch(IOException ioe) {
			Log.e(getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		
		return null;
		
	}
	
	/**
	 * Assigned in serialize and read by getDataFormat.
	 */
	private ClimatisationStateReportRequest model = null;	
	
/**
 * Call this after serialize, because model is still null before that. With a schema name of abc
 * the result is application/vnd.vwg.mbb.abc+xml.
 */
public String getDataFormat() { return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; }	
}
