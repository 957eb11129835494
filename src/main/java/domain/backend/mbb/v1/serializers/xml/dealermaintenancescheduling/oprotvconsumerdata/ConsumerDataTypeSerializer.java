/*
 * Writes one ConsumerDataType as an XML element named by the caller, filled with up to fourteen
 * optional child elements in the oprOtvConsumerData namespace. The caller's prefix and namespace
 * are bound on the shared writer first. Then the opening tag and an optional xsi:type attribute
 * are written, each child present in the model is written in a fixed order, and the element is
 * closed. Twelve numeric fields go out as decimal text and the two fuel-type fields as strings;
 * any writer IOException is logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.oprotvconsumerdata;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ConsumerDataTypeSerializer implements IModelSerializer {
    /**
     * Overwritten on each serialize call; holds the value whose fields are being written.
     */
    private ConsumerDataType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model = (ConsumerDataType)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        // declare header variables

        String currentNamespace =  "http://www.vw.com/mbb/oprOtvConsumerData" ;
        String currentNamespacePrefix =  "oprOtvConsumerData" ;

        // Built only to carry the oprOtvConsumerData prefix and namespace for the binding below;
        // no child serializer receives it here.
        XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, "oprOtvConsumerData", "http://www.vw.com/mbb/oprOtvConsumerData", xmlContext.name);


        try {
            // update namespace and prefix
            if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                // The xsi:type value written after the opening tag always uses the
                // oprOtvConsumerData prefix. This binding supplies that prefix only when the
                // caller gives a namespace and prefix and that namespace is a different one.
                if(!xmlContext.namespace.equals("http://www.vw.com/mbb/oprOtvConsumerData")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
    
            // write xml element tag
            writer.startTag(xmlContext.namespace, xmlContext.name);
            
            // write xml element attributes
            if(xmlContext.xsiType != null) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "oprOtvConsumerData" + ":" + xmlContext.xsiType);
    
    
            // The xsi:type attribute must be written before this first child, since the writer
            // accepts attributes only while the start tag is still open. Children follow the fixed
            // order of these blocks. Each is written only when its has-flag is set, so an unset
            // field produces no element at all, not an empty one.
            if (model.hasDistancePotential()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "distancePotential");
                // Long.toString gives plain decimal text with a leading minus for negatives, e.g.
                // 1500 becomes "1500" and -20 becomes "-20"; every numeric child below uses the
                // same conversion.
                writer.text(Long.toString(model.getDistancePotential()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "distancePotential");
            }
    
            if (model.hasFirstConsumer()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "firstConsumer");
                writer.text(Long.toString(model.getFirstConsumer()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "firstConsumer");
            }
    
            if (model.hasFirstEnergysavingHintsAmount()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "firstEnergysavingHintsAmount");
                writer.text(Long.toString(model.getFirstEnergysavingHintsAmount()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "firstEnergysavingHintsAmount");
            }
    
            if (model.hasFirstEnergysavingHintsId()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "firstEnergysavingHintsId");
                writer.text(Long.toString(model.getFirstEnergysavingHintsId()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "firstEnergysavingHintsId");
            }
    
            if (model.hasPrimaryFuelType()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "primaryFuelType");
                // The fuel type string is written as given, with no conversion; the writer escapes
                // markup characters in it.
                writer.text(model.getPrimaryFuelType());
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "primaryFuelType");
            }
    
            if (model.hasPrimaryRange()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "primaryRange");
                writer.text(Long.toString(model.getPrimaryRange()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "primaryRange");
            }
    
            if (model.hasSecondaryFuelType()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondaryFuelType");
                writer.text(model.getSecondaryFuelType());
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondaryFuelType");
            }
    
            if (model.hasSecondaryRange()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondaryRange");
                writer.text(Long.toString(model.getSecondaryRange()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondaryRange");
            }
    
            // The consumer, hint amount and hint id fields repeat for the second and third
            // positions in the same pattern as the first, each independently optional.
            if (model.hasSecondConsumer()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondConsumer");
                writer.text(Long.toString(model.getSecondConsumer()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondConsumer");
            }
    
            if (model.hasSecondEnergysavingHintsAmount()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondEnergysavingHintsAmount");
                writer.text(Long.toString(model.getSecondEnergysavingHintsAmount()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondEnergysavingHintsAmount");
            }
    
            if (model.hasSecondEnergysavingHintsId()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondEnergysavingHintsId");
                writer.text(Long.toString(model.getSecondEnergysavingHintsId()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "secondEnergysavingHintsId");
            }
    
            if (model.hasThirdConsumer()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "thirdConsumer");
                writer.text(Long.toString(model.getThirdConsumer()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "thirdConsumer");
            }
    
            if (model.hasThirdEnergysavingHintsAmount()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "thirdEnergysavingHintsAmount");
                writer.text(Long.toString(model.getThirdEnergysavingHintsAmount()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "thirdEnergysavingHintsAmount");
            }
    
            if (model.hasThirdEnergysavingHintsId()) {
                writer.startTag("http://www.vw.com/mbb/oprOtvConsumerData", "thirdEnergysavingHintsId");
                writer.text(Long.toString(model.getThirdEnergysavingHintsId()));
                writer.endTag("http://www.vw.com/mbb/oprOtvConsumerData", "thirdEnergysavingHintsId");
            }
    
            // Closes the element with the same namespace and name used to open it. If a write
            // fails partway, this is skipped and the element stays open on the shared writer.
            writer.endTag(xmlContext.namespace, xmlContext.name);
    
        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Logs the failure and rethrows it as SerializerException, keeping the message and the
            // cause.
            throw new SerializerException(ex.getMessage(), ex);
        }

        // All output is in the writer; the return value carries nothing.
        return null;
    }


}
