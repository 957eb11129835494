/*
 * Writes a measured-temperatures element with up to two temperature children, both handled by
 * SITemperatureSerializer. inCabinTemperature is optional and comes first; outdoorTemperature is
 * required and comes second. Both children share one child context in the remoteClima namespace,
 * whose model and name are overwritten before each call. Prefixes are bound before the tag opens,
 * an optional xsi:type attribute precedes the children, and I/O failures are wrapped in a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class  MeasuredTemperaturesSerializer implements  IModelSerializer {

	/**
	 * Reassigned from the context's model on every call to serialize.
	 */
	private MeasuredTemperatures model = null;
	/**
	 * The caller supplies the writer and the element name; namespace, prefix and xsiType may be
	 * null. The return value is always null.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        model = (MeasuredTemperatures)serializationContext.model;
        KXmlSerializer writer = serializationContext.writer;
        
        String ns = "http://www.vw.com/mbb/remoteClima";
        String nsPrefix = "remoteClima";
        // The child context keeps this serializer's namespace and prefix. Both temperature
        // children are therefore written in the remoteClima namespace, whatever the parent's
        // namespace is.
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, nsPrefix, ns, serializationContext.name);


        try {
            // ===========
            // START namespaces
            // ==========
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                
                // the own prefix must be declared too when the parent lives in another namespace
                if (!serializationContext.namespace.equals("http://www.vw.com/mbb/remoteClima")) {
                	// When the caller's namespace is not remoteClima, the remoteClima prefix is
                	// bound too so that the children and the xsi:type value can use it.
                	writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            // ==========
            // START element
            // ==========
            writer.startTag(serializationContext.namespace, serializationContext.name);

            if (serializationContext.xsiType != null) {
                // The xsi:type attribute has to come before the first child, because the writer
                // accepts attributes only before content.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", childContext.namespacePrefix + ":" + serializationContext.xsiType);
            }

            if (model.hasInCabinTemperature()) {
                // The in-cabin reading is written only when it is present. When it is, it comes
                // before the outdoor reading.
                childContext.model = model.getInCabinTemperature();
                childContext.name = "inCabinTemperature";
                SITemperatureSerializer sITemperatureSerializer = new SITemperatureSerializer();
                sITemperatureSerializer.serialize(childContext);
            }
            
            if (!model.hasOutdoorTemperature()) {
                // The required outdoor reading is checked after the start tag and any in-cabin
                // child have already been written. A missing value is logged at debug level and
                // then thrown.
                Log.d(this.getClass().getName(), "Missing required Element outdoorTemperature");
                throw new SerializerException("Missing required Element outdoorTemperature");
			}
                
            // The model and name are reset here so that nothing from the in-cabin child carries
            // over into the outdoor element.
            childContext.model = model.getOutdoorTemperature();
            childContext.name = "outdoorTemperature";
            SITemperatureSerializer sITemperatureSerializer = new SITemperatureSerializer();
            sITemperatureSerializer.serialize(childContext);
            
            // ==========
            // END element
            // ==========
            writer.endTag(serializationContext.namespace, serializationContext.name);
        }
        catch(IOException e) {
            // Any IOException, including one raised inside either temperature serializer, is
            // logged and wrapped.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
