/*
 * Writes a PncUpdateStatusRequest model as XML through a kXML writer. It first registers the
 * namespace prefixes, then hands the single required pncUpdateStatusReq child to
 * PncUpdateStatusReqTypeSerializer. It writes no start or end tag of its own. The child gets a
 * fresh context that shares the writer and the caller's element name but carries this schema's own
 * prefix and namespace. The model is kept in a field because getDataFormat reads it, so serialize
 * must run first.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * PncUpdateStatusRequestSerializer generater class.
 */
public class PncUpdateStatusRequestSerializer implements IModelSerializer{

    /**
     * Assigned on each serialize call and read by getDataFormat; it stays null until serialize has
     * run.
     */
    private PncUpdateStatusRequest model = null;

    /**
    * Serialize a PncUpdateStatusRequest XML format
    * <pre>
    * <element name="pncUpdateStatusReq" type="pncUpdateStatusReq:pncUpdateStatusReqType"/>
    * </pre>
    **/
    public Object serialize(SerializationContext context) throws SerializerException {
        final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (PncUpdateStatusRequest) xmlContext.model;
        final KXmlSerializer writer = xmlContext.writer;

        final String ownNs = "http://www.vw.com/mbb/pncUpdateStatusReq";
        final String ownPre = "pncUpdateStatusReq";
        // The child context keeps the caller's element name, so the nested element is named as the
        // caller asked, but it is qualified with the pncUpdateStatusReq prefix and namespace
        // instead of the caller's.
        final XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, ownPre, ownNs, xmlContext.name);
        try {
            // Prefixes are bound only when the caller gave both a namespace and a prefix. The own
            // prefix is also bound when the caller's namespace differs, so the child's elements in
            // ownNs still resolve to a declared prefix.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals(ownNs)) {
                    writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                }
            }

            // pncUpdateStatusReq - required element
            if (model.hasPncUpdateStatusReq()) {
                IModelSerializer cSerializer = new PncUpdateStatusReqTypeSerializer();
                ctx.model = model.getPncUpdateStatusReq();
                cSerializer.serialize(ctx);
            }
            else {
                Log.d(getClass().getName(), "Missing required Element pncUpdateStatusReq");
                // A model without the child is rejected, so a request is never emitted without its
                // body.
                throw new SerializerException("Missing required Element pncUpdateStatusReq");
            }
            // The result is always null; all output goes to the shared writer.
            return null;
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // An IOException from the writer is wrapped so callers only have to handle
            // SerializerException.
            throw new SerializerException(e.getMessage(), e);
        }
    }

    /**
    * Answer the data format built from the XSDschemaName:
    * application/vnd.vwg.mbb.&lt;XSDschemaName&gt;+xml
    */
    public String getDataFormat() {
        // For example, a schema name of pncUpdateStatusReq yields
        // application/vnd.vwg.mbb.pncUpdateStatusReq+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
