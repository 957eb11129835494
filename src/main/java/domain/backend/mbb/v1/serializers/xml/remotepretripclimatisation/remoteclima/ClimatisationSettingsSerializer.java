/*
 * Writes a climatisation settings element to the shared XML writer. Scalar settings go out as
 * attributes and structured settings as child elements. Each attribute and each child is written
 * only when its has-check passes; none of them is required. One child context, in the remoteClima
 * namespace, is reused for every child by overwriting its model and name before each delegate
 * call. That makes the children appear in this order: climatisationElementSettings, heaterMode,
 * heaterSource, startMode, targetTemperature. All attributes are written first, because the writer
 * accepts attributes only before any child content.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationSettingsSerializer implements IModelSerializer {
	
    /**
     * Reassigned from the context's model on every call to serialize.
     */
    private ClimatisationSettings model = null;

    /**
     * The caller supplies the writer and the element name; namespace, prefix and xsiType may be
     * null. The return value is always null.
     */
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        model = (ClimatisationSettings)serializationContext.model;
        KXmlSerializer writer = serializationContext.writer;
        
        String ns = "http://www.vw.com/mbb/remoteClima";
        String nsPrefix = "remoteClima";
        // This single child context is shared by all the child serializers below. Each child gets
        // this type's namespace and prefix, together with whatever model and name were set just
        // before its call.
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, nsPrefix, ns, serializationContext.name);


        try {
            // ===========
            // START namespaces
            // ==========
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                // Prefixes are bound before startTag so that they are declared on this element.
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                
                // the own prefix must be declared too when the parent lives in another namespace
                if (!serializationContext.namespace.equals("http://www.vw.com/mbb/remoteClima")) {
                	// Binding remoteClima here lets the attributes and children below use the
                	// remoteClima prefix even when the parent element lives in another namespace.
                	writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            // ==========
            // START element
            // ==========
            writer.startTag(serializationContext.namespace, serializationContext.name);

            // ===========
            // element attributes
            // ===========
            if (model.hasClimatisationDuration()) {
                // The attributes are placed in the remoteClima namespace, not in the element's
                // namespace. Each value becomes text through String.valueOf; for example, an int
                // 15 gives "15" and a boolean true gives "true".
                writer.attribute(childContext.namespace, "climatisationDuration", String.valueOf(model.getClimatisationDuration()));
            }
            if (model.hasClimatisationFollowupTime()) {
                writer.attribute(childContext.namespace, "climatisationFollowupTime", String.valueOf(model.getClimatisationFollowupTime()));
            }
            if (model.hasClimatisationFollowupTimeBattery()) {
                writer.attribute(childContext.namespace, "climatisationFollowupTimeBattery", String.valueOf(model.getClimatisationFollowupTimeBattery()));
            }
            if (model.hasClimatisationWithoutHVPower()) {
                writer.attribute(childContext.namespace, "climatisationWithoutHVPower", String.valueOf(model.getClimatisationWithoutHVPower()));
            }
            if (model.hasWindowHeatingFront()) {
                writer.attribute(childContext.namespace, "windowHeatingFront", String.valueOf(model.getWindowHeatingFront()));
            }
            if (model.hasWindowHeatingRear()) {
                writer.attribute(childContext.namespace, "windowHeatingRear", String.valueOf(model.getWindowHeatingRear()));
            }
            // xsi:type is written last among the attributes, but still before any child, because
            // attributes are rejected once content has started.
            if (serializationContext.xsiType != null) {
                // For example, an xsiType of "Settings" produces the value "remoteClima:Settings".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", childContext.namespacePrefix + ":" + serializationContext.xsiType);
            }

            // ===========
            // child elements, all optional
            // ===========
            if (model.hasClimatisationElementSettings()) {
                // Setting the model and name together before each delegate call is what keeps one
                // child's values from leaking into the next child's element.
                childContext.model = model.getClimatisationElementSettings();
                childContext.name = "climatisationElementSettings";
                ClimatisationElementSettingsTypeSerializer climatisationElementSettingsTypeSerializer 
                    = new ClimatisationElementSettingsTypeSerializer();
                climatisationElementSettingsTypeSerializer.serialize(childContext);
            }
            
            if (model.hasHeaterMode()) {
            	// HeaterModeSerializer writes a heaterMode element in the remoteClima namespace.
            	// Its text content comes from this model's toString.
            	childContext.model = model.getHeaterMode();
	            childContext.name = "heaterMode";
	            HeaterModeSerializer heaterModeSerializer = new HeaterModeSerializer();
	            heaterModeSerializer.serialize(childContext);
            }
            
            if (model.hasHeaterSource()) {
            	// HeaterSourceSerializer writes heaterSource the same way, as text content taken
            	// from the model's toString.
            	childContext.model = model.getHeaterSource();
	            childContext.name = "heaterSource";
	            HeaterSourceSerializer heaterSourceSerializer = new HeaterSourceSerializer();
	            heaterSourceSerializer.serialize(childContext);
            }
            
            if (model.hasStartMode()) {
            	// StartModeSerializer writes startMode as text content taken from the model's
            	// toString.
            	childContext.model = model.getStartMode();
	            childContext.name = "startMode";
	            StartModeSerializer startModeSerializer = new StartModeSerializer();
	            startModeSerializer.serialize(childContext);
            }
            
            if (model.hasTargetTemperature()) {
                // The temperature child is written last, after every other optional child.
                childContext.model = model.getTargetTemperature();
                childContext.name = "targetTemperature";
                SITemperatureSerializer sITemperatureSerializer = new SITemperatureSerializer();
                sITemperatureSerializer.serialize(childContext);
            }
            // ==========
            // END element
            // ==========
            writer.endTag(serializationContext.namespace, serializationContext.name);
        }
        catch(IOException e) {
            // An IOException from any attribute, from the tags, or from a child serializer ends up
            // here. It is logged and wrapped.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
