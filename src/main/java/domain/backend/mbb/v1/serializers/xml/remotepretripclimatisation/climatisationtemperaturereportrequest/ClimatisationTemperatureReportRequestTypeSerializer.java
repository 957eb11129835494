/*
 * Writes a climatisation temperature report model as one XML element through the kXML writer in
 * the context. Prefix bindings come first, then an optional xsi:type attribute, an optional
 * timestamp child and a required measured temperatures child. The temperatures child goes to
 * MeasuredTemperaturesSerializer through a second context that shares the writer but carries this
 * type's namespace and prefix. Output goes only to the writer and serialize returns null; a
 * missing required child or a writer I/O error ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationtemperaturereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.MeasuredTemperaturesSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationTemperatureReportRequestTypeSerializer implements IModelSerializer {
	/**
	 * Assigned from the context on every call, so an instance keeps the last model it serialized.
	 */
	private ClimatisationTemperatureReportRequestType model = null;

    /**
     * Method implementation from IModelSerializer
     */
	public Object serialize(SerializationContext context) throws SerializerException { 	
		XmlSerializationContext xsc = (XmlSerializationContext) context;		
	    model = (ClimatisationTemperatureReportRequestType) xsc.model;       
	    KXmlSerializer serializer = xsc.writer;
	    final String climatisationTemperatureReportRequestNamespace = "http://www.vw.com/mbb/climatisationTemperatureReportRequest";
        final String climatisationTemperatureReportRequestPrefix = "climatisationTemperatureReportRequest"; 
        XmlSerializationContext nXsc = null;
       	// The child context reuses the writer so the child lands inside this element; its model
       	// and name are assigned just before the child call.
       	nXsc = new XmlSerializationContext(xsc.writer, null, climatisationTemperatureReportRequestPrefix, climatisationTemperatureReportRequestNamespace, xsc.name);
                
        try {
      	    // Try to filter some specific namespace prefixes
            if ( xsc.namespace != null && xsc.namespacePrefix != null) {
   				// setPrefix applies to the next startTag, so these bindings must precede it; a
   				// null incoming namespace or prefix means no binding is declared.
   				serializer.setPrefix(xsc.namespacePrefix, xsc.namespace);
   				// Only tags with different namespaces corresponding to this element must have the climatisationTemperatureReportRequest prefix
   				if ( ! xsc.namespace.equals(climatisationTemperatureReportRequestNamespace) ) {
       				// Skipped when the incoming namespace already equals this type's namespace,
       				// since the incoming prefix covers it.
       				serializer.setPrefix(nXsc.namespacePrefix, nXsc.namespace);
   				}
   	    	}
                        
            serializer.startTag(xsc.namespace, xsc.name);
 
            // attributes
            // xsi:type
            if ( xsc.xsiType != null ) {
            	// This must come after startTag and before any child; an xsiType of "Foo" gives
            	// type="climatisationTemperatureReportRequest:Foo".
            	serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationTemperatureReportRequest:").append(xsc.xsiType).toString());
            }
            // elements
            // carCapturedUTCTimestamp
            if ( model.hasCarCapturedUTCTimestamp() ) {
                serializer.startTag(climatisationTemperatureReportRequestNamespace, "carCapturedUTCTimestamp");
                // DatatypeHandler turns the Calendar into xs:dateTime text.
                serializer.text(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                serializer.endTag(climatisationTemperatureReportRequestNamespace, "carCapturedUTCTimestamp");        
            }
            
            // measuredTemperatures
            if ( ! model.hasMeasuredTemperatures() ) {
        	    Log.d(getClass().getName(), "Missing required Element measuredTemperatures");
				// This throws after the start tag and any timestamp are written, leaving an
				// unclosed element in the writer.
				throw new SerializerException("Missing required Element measuredTemperatures");
            }
            
            IModelSerializer item_measuredTemperatures = new MeasuredTemperaturesSerializer();
            nXsc.model = model.getMeasuredTemperatures();
            nXsc.name = "measuredTemperatures";
            // The child serializer writes its own start and end tags named measuredTemperatures in
            // this type's namespace.
            item_measuredTemperatures.serialize(nXsc);
               
	        serializer.endTag(xsc.namespace, xsc.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // Writer I/O errors are wrapped with their message and cause into SerializerException.
            throw new SerializerException(e.getMessage(), e);
        }
		return null;
	}
}
