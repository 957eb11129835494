/*
 * Writes a DealerActuation enumeration value as a single XML element whose text is the value's
 * toString() result. The namespace, prefix and element name come from the supplied
 * XmlSerializationContext. DealerMaintenanceDataRequestTypeSerializer calls it with the
 * dealerMaintenance namespace and the element name actuation.
 */
package domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.dealermaintenance;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerActuation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer of data type dealerMaintenance:dealerActuation.  Supported enumeration class <code>domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerActuation</code>.
 */
public class DealerActuationSerializer implements IModelSerializer {
    
    /**
     * Default constructor.
     */
    public DealerActuationSerializer() {
    }
    
    /**
     * {@inheritDoc}
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        DealerActuation model = (DealerActuation) ctx.model;
        KXmlSerializer writer = ctx.writer;
        
        try {
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Only the caller's prefix is bound, because this element carries text only and
                // has no children.
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }
            writer.startTag(ctx.namespace, ctx.name);
            // The check runs after startTag, so a failure leaves the start tag already written.
            // The SerializerException passes by the IOException handler.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element dealerActuation");
                throw new SerializerException("Missing required element dealerActuation");
            }
            // A constant whose toString() returns ABC is written as the text ABC inside the
            // element.
            writer.text(model.toString());
            writer.endTag(ctx.namespace, ctx.name);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O failures are logged and wrapped in SerializerException with the original
            // exception as cause.
            throw new SerializerException(e.getMessage(), e);
        }
        
    }
    
}
