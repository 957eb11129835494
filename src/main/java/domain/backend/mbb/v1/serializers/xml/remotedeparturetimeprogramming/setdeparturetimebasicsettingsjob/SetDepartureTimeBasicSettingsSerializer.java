/*
 * Writes the basic departure-time settings element. It emits a start tag in the context's
 * namespace, optional numeric attributes and an optional xsi:type, then one required
 * climatisationSettings child written by ClimatisationSettingsSerializer, then the end tag. The
 * attributes are qualified with the job namespace held in the child context, and the child reuses
 * that same context with only its name and model changed. Every attribute value is the
 * String.valueOf text of the matching model getter.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetDepartureTimeBasicSettingsSerializer implements IModelSerializer {

    private SetDepartureTimeBasicSettings model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (SetDepartureTimeBasicSettings)context.model;
        KXmlSerializer writer = context.writer;
    
        String currentNamespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
        String currentNamespacePrefix = "setDepartureTimeBasicSettingsJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "setDepartureTimeBasicSettingsJob", "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob", context.name);

        try{
            // This must precede startTag, because the kXML writer binds prefixes for the next
            // element it opens. The second binding is skipped when the context namespace already
            // is the job namespace.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        
            // Start writing element
            writer.startTag(context.namespace, context.name);
            
            // Each attribute is written only when its has-check passes, so an absent value leaves
            // the attribute out instead of writing a default.
            if (this.model.hasChargeMinLimit()) {
                writer.attribute(nextContext.namespace, "chargeMinLimit", String.valueOf(this.model.getChargeMinLimit()));
            }

            
            // climatisationLeadTimeBattery is written whenever it is present, on either path. When
            // both values are present, climatisationLeadTime comes first and
            // climatisationLeadTimeBattery second.
            if (this.model.hasClimatisationLeadTime()) {
                writer.attribute(nextContext.namespace, "climatisationLeadTime", String.valueOf(this.model.getClimatisationLeadTime()));
            if (this.model.hasClimatisationLeadTimeBattery()) {
                writer.attribute(nextContext.namespace, "climatisationLeadTimeBattery", String.valueOf(this.model.getClimatisationLeadTimeBattery()));
            }

            } else if (this.model.hasClimatisationLeadTimeBattery()) {
                writer.attribute(nextContext.namespace, "climatisationLeadTimeBattery", String.valueOf(this.model.getClimatisationLeadTimeBattery()));
            }
            // This must stay before the child is serialized, because the writer accepts attributes
            // only while the start tag is open. An xsiType of abc gives
            // setDepartureTimeBasicSettingsJob:abc.
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "setDepartureTimeBasicSettingsJob:"+context.xsiType);
            }
            
        
            // This check runs after the start tag and attributes have been written. A missing
            // child therefore throws SerializerException with the element left open and its end
            // tag never written.
            if (!this.model.hasClimatisationSettings()) {
				Log.d(this.getClass().getName(),"Missing required Element climatisationSettings");
                throw new SerializerException("Missing required Element climatisationSettings");
            }
            IModelSerializer serializer = new ClimatisationSettingsSerializer(); 
            nextContext.model = this.model.getClimatisationSettings();
            // The caller's name is replaced so that the nested element is named
            // climatisationSettings, while it keeps the job namespace and prefix from the child
            // context.
            nextContext.name = "climatisationSettings";
            serializer.serialize(nextContext);
            // End of element
            writer.endTag(context.namespace, context.name);
            
            return null;
        }
        catch(IOException e) {
            // Only writer IOExceptions are caught here. They are logged and rethrown as
            // SerializerException with the cause kept, while a SerializerException from the nested
            // serializer passes through unchanged.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);    
        }
        
        
    }
    
}
