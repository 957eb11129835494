/*
 * Writes a climatisation state report model as one XML element. Prefix bindings are declared
 * first, then attributes: an optional climateErrorCode, a required instrumentClusterTime, an
 * optional remainingClimateTime and an optional xsi:type. Child elements follow in a fixed order:
 * timestamp, element states, settings, the required state and trigger. Each complex child goes to
 * its own serializer through one shared child context, and its model and name are reset before
 * every call while the writer and this type's namespace stay the same. A missing required value
 * throws SerializerException, and so does any writer I/O error; serialize returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationstatereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationStateSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationStateReportRequestTypeSerializer implements IModelSerializer {
	/**
	 * Assigned from the context on every serialize call and overwritten by the next one.
	 */
	private ClimatisationStateReportRequestType model = null;

    /**
     * Method implementation from IModelSerializer
     */
	public Object serialize(SerializationContext context) throws SerializerException { 	
		XmlSerializationContext xsc = (XmlSerializationContext) context;		
	    model = (ClimatisationStateReportRequestType) xsc.model;       
	    KXmlSerializer serializer = xsc.writer;
	    final String climatisationStateReportRequestNamespace = "http://www.vw.com/mbb/climatisationStateReportRequest";
        final String climatisationStateReportRequestPrefix = "climatisationStateReportRequest"; 
        XmlSerializationContext nXsc = null;
       	// The single child context is used by all four child serializers below; it shares the
       	// writer, so their elements nest inside this one.
       	nXsc = new XmlSerializationContext(xsc.writer, null, climatisationStateReportRequestPrefix, climatisationStateReportRequestNamespace, xsc.name);
                
        try {
      	    // Try to filter some specific namespace prefixes
            if ( xsc.namespace != null && xsc.namespacePrefix != null) {
   				serializer.setPrefix(xsc.namespacePrefix, xsc.namespace);
   				// Only tags with different namespaces corresponding to this element must have the climatisationStateReportRequest prefix
   				if ( ! xsc.namespace.equals(climatisationStateReportRequestNamespace) ) {
       				// Skipped when the incoming namespace is already this type's namespace,
       				// because the incoming prefix then covers it.
       				serializer.setPrefix(nXsc.namespacePrefix, nXsc.namespace);
   				}
   	    	}
                        
            serializer.startTag(xsc.namespace, xsc.name);
 
            // attributes
            // climateErrorCode
            if ( model.hasClimateErrorCode() ) {
            	// Every attribute is qualified with this type's namespace and must be written
            	// before the first child tag; String.valueOf turns the value into attribute text.
            	serializer.attribute(nXsc.namespace, "climateErrorCode", String.valueOf(model.getClimateErrorCode()));
            }
            // instrumentClusterTime
            if ( ! model.hasInstrumentClusterTime() ) {
        	    Log.d(getClass().getName(), "Missing required attribute instrumentClusterTime");
				// This throws after the start tag and any error code are written, so the writer is
				// left holding an unfinished element.
				throw new SerializerException("Missing required attribute instrumentClusterTime");
            }
            
            serializer.attribute(nXsc.namespace, "instrumentClusterTime", model.getInstrumentClusterTime());
            // remainingClimateTime
            if ( model.hasRemainingClimateTime() ) {
            	serializer.attribute(nXsc.namespace, "remainingClimateTime", String.valueOf(model.getRemainingClimateTime()));
            }
            // xsi:type
            if ( xsc.xsiType != null ) {
            	// An xsiType of "Foo" gives type="climatisationStateReportRequest:Foo".
            	serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationStateReportRequest:").append(xsc.xsiType).toString());
            }
            // elements
            // carCapturedUTCTimestamp
            if ( model.hasCarCapturedUTCTimestamp() ) {
                serializer.startTag(climatisationStateReportRequestNamespace, "carCapturedUTCTimestamp");
                serializer.text(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                serializer.endTag(climatisationStateReportRequestNamespace, "carCapturedUTCTimestamp");        
            }
            
            // climatisationElementStates
            if ( model.hasClimatisationElementStates() ) {
                IModelSerializer item_climatisationElementStates = new ClimatisationElementStatesTypeSerializer();
                // The shared context is changed in place rather than rebuilt, so model and name
                // must both be set before each call, or the previous child's values would be
                // reused.
                nXsc.model = model.getClimatisationElementStates();
                nXsc.name = "climatisationElementStates";
                item_climatisationElementStates.serialize(nXsc);
            }            
            // climatisationSettings
            if ( model.hasClimatisationSettings() ) {
                IModelSerializer item_climatisationSettings = new ClimatisationSettingsSerializer();
                nXsc.model = model.getClimatisationSettings();
                nXsc.name = "climatisationSettings";
                item_climatisationSettings.serialize(nXsc);
            }            
            
            // climatisationState
            if ( ! model.hasClimatisationState() ) {
        	    // Unlike the optional children around it, a missing state stops serialization,
        	    // after any earlier children have already been written.
        	    Log.d(getClass().getName(), "Missing required Element climatisationState");
				throw new SerializerException("Missing required Element climatisationState");
            }
            
            IModelSerializer item_climatisationState = new ClimatisationStateSerializer();
            nXsc.model = model.getClimatisationState();
            nXsc.name = "climatisationState";
            item_climatisationState.serialize(nXsc);
            
            // trigger
            if ( model.hasTrigger() ) {
                // TriggerTypeSerializer is in this package, so it needs no import; it receives
                // this type's namespace and prefix through the shared context.
                IModelSerializer item_trigger = new TriggerTypeSerializer();
                nXsc.model = model.getTrigger();
                nXsc.name = "trigger";
                item_trigger.serialize(nXsc);
               }            
               
	        serializer.endTag(xsc.namespace, xsc.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // Writer I/O failures are wrapped with their message and cause into the one exception
            // type that serialize declares.
            throw new SerializerException(e.getMessage(), e);
        }
		return null;
	}
}
