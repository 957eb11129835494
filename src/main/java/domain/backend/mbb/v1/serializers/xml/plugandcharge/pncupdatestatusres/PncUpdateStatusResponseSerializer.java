/*
 * Writes a PncUpdateStatusResponse as XML by binding namespace prefixes and delegating its single
 * required pncUpdateStatusRes child to PncUpdateStatusResTypeSerializer. It opens no element of
 * its own. The child context shares the writer and the caller's element name but uses the
 * pncUpdateStatusRes prefix and namespace. The model is stored so that getDataFormat, called after
 * serialize, can build the media type from its schema name.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusres;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * PncUpdateStatusResponseSerializer generater class.
 */
public class PncUpdateStatusResponseSerializer implements IModelSerializer{

    /**
     * Assigned by serialize and read by getDataFormat; it stays null until serialize has run.
     */
    private PncUpdateStatusResponse model = null;

    /**
    * Serialize a PncUpdateStatusResponse XML format
    * <pre>
    * <schema targetNamespace="http://www.vw.com/mbb/pncUpdateStatusRes"/>
    * </pre>
    **/
    public Object serialize(SerializationContext context) throws SerializerException {
        final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (PncUpdateStatusResponse) xmlContext.model;
        final KXmlSerializer writer = xmlContext.writer;

        final String ownNs = "http://www.vw.com/mbb/pncUpdateStatusRes";
        final String ownPre = "pncUpdateStatusRes";
        // Because this context carries pncUpdateStatusRes as its namespace, the child serializer
        // sees its own namespace and qualifies the element it opens with this schema's prefix.
        final XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, ownPre, ownNs, xmlContext.name);
        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                // The own prefix is bound as well only when the caller used a different namespace,
                // so child elements in pncUpdateStatusRes still have a declared prefix.
                if (!xmlContext.namespace.equals(ownNs)) {
                    writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                }
            }


            // pncUpdateStatusRes - required element
            if (model.hasPncUpdateStatusRes()) {
                IModelSerializer cSerializer = new PncUpdateStatusResTypeSerializer();
                ctx.model = model.getPncUpdateStatusRes();
                cSerializer.serialize(ctx);
            }
            else {
                Log.d(getClass().getName(), "Missing required Element pncUpdateStatusRes");
                // A response without its body is rejected before any element is written.
                throw new SerializerException("Missing required Element pncUpdateStatusRes");
            }
            // The result is always null; the XML exists only in the writer.
            return null;
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    /**
    * Answer the data format built from the XSDschemaName:
    * application/vnd.vwg.mbb.&lt;XSDschemaName&gt;+xml
    */
    public String getDataFormat() {
        // For example, a schema name of pncUpdateStatusRes yields
        // application/vnd.vwg.mbb.pncUpdateStatusRes+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
