/*
 * Writes a WindowHeatingStateReportRequest by delegating its required windowHeatingStateReport to
 * WindowHeatingStateReportRequestTypeSerializer. No tags are written here. A sub-context carrying
 * the caller's writer and element name, set to the windowHeatingStateReportRequest namespace and
 * prefix, lets the child write the element itself. The model is held in a field, which
 * getDataFormat reads later to form the content type. A missing report or an I/O failure in the
 * writer ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.WindowHeatingStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowHeatingStateReportRequestSerializer
	implements IModelSerializer {
	public Object serialize(SerializationContext $context)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)$context;
		
		model = (WindowHeatingStateReportRequest) context.model;
		KXmlSerializer serializer = context.writer;
		
		String ns = "http://www.vw.com/mbb/windowHeatingStateReportRequest";
		String prefix = "windowHeatingStateReportRequest";
				
		// context.name is passed on, so the child element keeps the caller's element name but is
		// written in the window heating request namespace.
		XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "windowHeatingStateReportRequest", "http://www.vw.com/mbb/windowHeatingStateReportRequest", context.name);
		
		try {
			
			// Set namespace prefix.
			if (context.namespace != null && context.namespacePrefix != null) {
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// If the namespace of this element was different than default also prefix new namespace
				if (!context.namespace.equals("http://www.vw.com/mbb/windowHeatingStateReportRequest" )) {
					// Needed only when the caller's namespace differs from the request namespace
					// that the child writes in.
					serializer.setPrefix( subContext.namespacePrefix, subContext.namespace);
				}
			}
		
			// Serialize element.
			// Required element windowHeatingStateReport.			
				if(model.hasWindowHeatingStateReport()) {					
					IModelSerializer subSerializer = new WindowHeatingStateReportRequestTypeSerializer();
					subContext.model = model.getWindowHeatingStateReport();				
					subSerializer.serialize(subContext);								
				} else {
					// Required element is missing!
					Log.d(getClass().getName(),"Missing required Element windowHeatingStateReport");
					// Thrown before any tag for this element has been written; only the prefix
					// bindings above are already on the writer.
					throw new SerializerException("Missing required Element windowHeatingStateReport");
				}						
           
		} catch(IOException ioe) {
			Log.e(getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		
		return null;
		
	}
	
	/**
	 * Null until serialize runs; getDataFormat relies on it.
	 */
	private WindowHeatingStateReportRequest model = null;	
	
/**
 * Must follow a serialize call, because model is still null before one. A schema name of abc
 * results in application/vnd.vwg.mbb.abc+xml.
 */
public String getDataFormat() { return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; }	
}
