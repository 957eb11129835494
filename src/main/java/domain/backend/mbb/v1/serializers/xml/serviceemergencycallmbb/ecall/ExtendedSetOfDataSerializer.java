/*
 * Writes an ExtendedSetOfData as one element, named by the caller, whose content is made up only
 * of attributes. Each optional vehicle field that the model reports as present becomes an
 * attribute in the eCall namespace, with its value rendered by String.valueOf. The element name
 * and namespace come from the caller's context. The attribute namespace comes from a nested
 * context fixed to the eCall URI and prefix; no child serializer is called. All attributes are
 * emitted in a fixed order between startTag and endTag, since an XML writer accepts attributes
 * only right after a start tag.
 */
package domain.backend.mbb.v1.serializers.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ExtendedSetOfData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ExtendedSetOfDataSerializer implements IModelSerializer
{
    private ExtendedSetOfData model;
    
    public ExtendedSetOfDataSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ExtendedSetOfData)context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace;
        String currentNamespacePrefix;
        currentNamespace = "http://www.vw.com/mbb/eCall";
        currentNamespacePrefix = "eCall";
        // nextContext carries only the eCall namespace and prefix here; its model stays null
        // because no delegate uses it.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "eCall", "http://www.vw.com/mbb/eCall", context.name);
        try
        {
            // Prefixes are bound before startTag so the writer declares them on this element. The
            // eCall prefix is added only when the caller's namespace is a different URI, and
            // nothing is bound unless both namespace and prefix are given.
            if(context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals("http://www.vw.com/mbb/eCall"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            writer.startTag(context.namespace, context.name);
            // Every attribute follows the same rule: it is written only when its has-method
            // returns true, so an absent field leaves no attribute rather than a default value.
            // For example, a model with only vehicleSpeed set, to a number 50, produces an element
            // with the single attribute vehicleSpeed="50".
            if(model.hasCrashIntensity())
                writer.attribute(nextContext.namespace, "crashIntensity", String.valueOf(model.getCrashIntensity()));
            // The door attributes share one pattern, each keyed by its own has-method, so any
            // subset of doors may appear.
            if(model.hasDoor_1stleft())
                writer.attribute(nextContext.namespace, "door_1stleft", String.valueOf(model.getDoor_1stleft()));
            if(model.hasDoor_1stright())
                writer.attribute(nextContext.namespace, "door_1stright", String.valueOf(model.getDoor_1stright()));
            if(model.hasDoor_2ndleft())
                writer.attribute(nextContext.namespace, "door_2ndleft", String.valueOf(model.getDoor_2ndleft()));
            if(model.hasDoor_2ndright())
                writer.attribute(nextContext.namespace, "door_2ndright", String.valueOf(model.getDoor_2ndright()));
            if(model.hasDoor_Engine())
                writer.attribute(nextContext.namespace, "door_Engine", String.valueOf(model.getDoor_Engine()));
            if(model.hasDoor_Rearflap())
                writer.attribute(nextContext.namespace, "door_Rearflap", String.valueOf(model.getDoor_Rearflap()));
            if(model.hasEngineStatus())
                writer.attribute(nextContext.namespace, "engineStatus", String.valueOf(model.getEngineStatus()));
            // The crash-detection fields pass through String.valueOf like the rest, so their text
            // is whatever that gives for the getter's type; a boolean true, for example, becomes
            // "true".
            if(model.hasFrontCrashDetected())
                writer.attribute(nextContext.namespace, "frontCrashDetected", String.valueOf(model.getFrontCrashDetected()));
            if(model.hasIgnitionStatus())
                writer.attribute(nextContext.namespace, "ignitionStatus", String.valueOf(model.getIgnitionStatus()));
            if(model.hasPassenger_1stleft_Occupation())
                writer.attribute(nextContext.namespace, "passenger_1stleft_Occupation", String.valueOf(model.getPassenger_1stleft_Occupation()));
            if(model.hasPassenger_1stmid_Occupation())
                writer.attribute(nextContext.namespace, "passenger_1stmid_Occupation", String.valueOf(model.getPassenger_1stmid_Occupation()));
            if(model.hasPassenger_1stright_Occupation())
                writer.attribute(nextContext.namespace, "passenger_1stright_Occupation", String.valueOf(model.getPassenger_1stright_Occupation()));
            if(model.hasPassenger_2ndleft_Occupation())
                writer.attribute(nextContext.namespace, "passenger_2ndleft_Occupation", String.valueOf(model.getPassenger_2ndleft_Occupation()));
            if(model.hasPassenger_2ndmid_Occupation())
                writer.attribute(nextContext.namespace, "passenger_2ndmid_Occupation", String.valueOf(model.getPassenger_2ndmid_Occupation()));
            if(model.hasPassenger_2ndright_Occupation())
                writer.attribute(nextContext.namespace, "passenger_2ndright_Occupation", String.valueOf(model.getPassenger_2ndright_Occupation()));
            if(model.hasRearCrashDetected())
                writer.attribute(nextContext.namespace, "rearCrashDetected", String.valueOf(model.getRearCrashDetected()));
            if(model.hasRollOverCrashDetected())
                writer.attribute(nextContext.namespace, "rollOverCrashDetected", String.valueOf(model.getRollOverCrashDetected()));
            if(model.hasSideCrashDetectedLeft())
                writer.attribute(nextContext.namespace, "sideCrashDetectedLeft", String.valueOf(model.getSideCrashDetectedLeft()));
            if(model.hasSideCrashDetectedRight())
                writer.attribute(nextContext.namespace, "sideCrashDetectedRight", String.valueOf(model.getSideCrashDetectedRight()));
            // totalOccupants is written independently of the per-seat occupation attributes above;
            // nothing here checks that the two agree.
            if(model.hasTotalOccupants())
                writer.attribute(nextContext.namespace, "totalOccupants", String.valueOf(model.getTotalOccupants()));
            if(model.hasVehicleSpeed())
                writer.attribute(nextContext.namespace, "vehicleSpeed", String.valueOf(model.getVehicleSpeed()));
            // When the caller passes an xsi:type, it is written as an attribute in the XML Schema
            // instance namespace with "eCall:" prepended, so an xsiType of "X" becomes "eCall:X".
            if(context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("eCall:").append(context.xsiType).toString());
            // The element is closed with no text or child elements, so it is empty apart from its
            // attributes.
            writer.endTag(context.namespace, context.name);
            return null;
        }
        catch(IOException e)
        {
            // Writer IOExceptions are logged and wrapped in a SerializerException that keeps the
            // cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
