/*
 * Writes a climatisation settings report model as one XML element through the kXML writer carried
 * in the context. The element gets namespace prefix bindings, an optional xsi:type attribute, an
 * optional timestamp child and a required settings child, in that order. The settings child goes
 * to ClimatisationSettingsSerializer through a second context that shares the same writer but
 * carries this type's namespace and prefix. All output goes to the writer, serialize returns null,
 * and writer I/O errors are rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationsettingsreportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationSettingsReportTypeSerializer implements IModelSerializer {
	/**
	 * Assigned from the context on every serialize call and overwritten by the next one, so an
	 * instance keeps the last model it wrote.
	 */
	private ClimatisationSettingsReportType model = null;

    /**
     * Method implementation from IModelSerializer
     */
	public Object serialize(SerializationContext context) throws SerializerException { 	
		XmlSerializationContext xsc = (XmlSerializationContext) context;		
	    model = (ClimatisationSettingsReportType) xsc.model;       
	    KXmlSerializer serializer = xsc.writer;
	    final String climatisationSettingsReportRequestNamespace = "http://www.vw.com/mbb/climatisationSettingsReportRequest";
        final String climatisationSettingsReportRequestPrefix = "climatisationSettingsReportRequest"; 
        XmlSerializationContext nXsc = null;
       	// The child context reuses the parent's writer so the child element is written inside this
       	// one, and it carries this type's prefix and namespace; its model and name are set just
       	// before the child call.
       	nXsc = new XmlSerializationContext(xsc.writer, null, climatisationSettingsReportRequestPrefix, climatisationSettingsReportRequestNamespace, xsc.name);
                
        try {
      	    // Try to filter some specific namespace prefixes
            if ( xsc.namespace != null && xsc.namespacePrefix != null) {
   				// setPrefix binds for the next startTag, so both bindings must come before the
   				// start tag below; if the incoming namespace or prefix is null, no binding is
   				// declared here.
   				serializer.setPrefix(xsc.namespacePrefix, xsc.namespace);
   				// Only tags with different namespaces corresponding to this element must have the climatisationSettingsReportRequest prefix
   				if ( ! xsc.namespace.equals(climatisationSettingsReportRequestNamespace) ) {
       				// When the incoming namespace already equals this type's namespace, this
       				// second binding is skipped and the incoming prefix covers it.
       				serializer.setPrefix(nXsc.namespacePrefix, nXsc.namespace);
   				}
   	    	}
                        
            serializer.startTag(xsc.namespace, xsc.name);
 
            // attributes
            // xsi:type
            if ( xsc.xsiType != null ) {
            	// Attributes are only allowed after startTag and before any child is written; an
            	// xsiType of "Foo" gives type="climatisationSettingsReportRequest:Foo".
            	serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationSettingsReportRequest:").append(xsc.xsiType).toString());
            }
            // elements
            // carCapturedUTCTimestamp
            if ( model.hasCarCapturedUTCTimestamp() ) {
                serializer.startTag(climatisationSettingsReportRequestNamespace, "carCapturedUTCTimestamp");
                serializer.text(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                serializer.endTag(climatisationSettingsReportRequestNamespace, "carCapturedUTCTimestamp");        
            }
            
            // climatisationSettings
            if ( ! model.hasClimatisationSettings() ) {
        	    Log.d(getClass().getName(), "Missing required Element climatisationSettings");
				// The start tag and any timestamp are already in the writer when this throws, so
				// the output is left with an unclosed element.
				throw new SerializerException("Missing required Element climatisationSettings");
            }
            
            IModelSerializer item_climatisationSettings = new ClimatisationSettingsSerializer();
            nXsc.model = model.getClimatisationSettings();
            nXsc.name = "climatisationSettings";
            // The child serializer writes its own start and end tags under the name set just
            // above, in this type's namespace.
            item_climatisationSettings.serialize(nXsc);
               
	        serializer.endTag(xsc.namespace, xsc.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // Writer I/O failures are wrapped with their message and cause, so callers only have
            // to handle SerializerException.
            throw new SerializerException(e.getMessage(), e);
        }
		return null;
	}
}
