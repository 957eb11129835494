/*
 * Writes a PncUpdateStatusResType as an element named by the caller. It holds one required
 * sessionCounterPncEcu child in the pncUpdateStatusRes namespace, whose long value is written in
 * decimal. Namespace prefixes are registered from the caller's context before the start tag, and
 * an xsi:type attribute is added only when the context carries one.
 * PncUpdateStatusResponseSerializer reaches it through a context holding this schema's own prefix
 * and namespace.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusres;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * PncUpdateStatusResTypeSerializer generater class.
 */
public class PncUpdateStatusResTypeSerializer implements IModelSerializer{

    /**
     * Holds the model of the current call; each serialize call overwrites it.
     */
    private PncUpdateStatusResType model = null;

    /**
    * Serialize a PncUpdateStatusResType XML format
    * <pre>
    * <complexType name="pncUpdateStatusResType">
    *    <sequence>
    *       <element name="sessionCounterPncEcu" type="long"/>
    *    </sequence>
    * </complexType>
    * </pre>
    **/
    public Object serialize(SerializationContext context) throws SerializerException {
        final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (PncUpdateStatusResType) xmlContext.model;
        final KXmlSerializer writer = xmlContext.writer;

        final String ownNs = "http://www.vw.com/mbb/pncUpdateStatusRes";
        final String ownPre = "pncUpdateStatusRes";
        // No child serializer receives this context; only its prefix and namespace are used in the
        // binding below.
        final XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, ownPre, ownNs, xmlContext.name);
        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                // When the caller's namespace already is pncUpdateStatusRes, as in the context
                // PncUpdateStatusResponseSerializer passes, only the caller's prefix is bound and
                // no second binding is made.
                if (!xmlContext.namespace.equals(ownNs)) {
                    writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                }
            }

            writer.startTag(xmlContext.namespace, xmlContext.name);
            if (xmlContext.xsiType != null) {
                // For example, an xsiType of pncUpdateStatusResType is written as
                // pncUpdateStatusRes:pncUpdateStatusResType.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "pncUpdateStatusRes:" + xmlContext.xsiType); //$NON-NLS
            }

            // sessionCounterPncEcu - required element
            if (model.hasSessionCounterPncEcu()) {
                writer.startTag("http://www.vw.com/mbb/pncUpdateStatusRes", "sessionCounterPncEcu"); //$NON-NLS
                // Long.toString covers the full long range without grouping, so 42 becomes "42"
                // and -1 becomes "-1".
                writer.text(Long.toString(model.getSessionCounterPncEcu()));
                writer.endTag("http://www.vw.com/mbb/pncUpdateStatusRes", "sessionCounterPncEcu"); //$NON-NLS
            }
            else {
                Log.d(getClass().getName(), "Missing required Element sessionCounterPncEcu");
                // A missing counter aborts after the outer start tag has already been written.
                throw new SerializerException("Missing required Element sessionCounterPncEcu");
            }
            // Must mirror the start tag's namespace and name.
            writer.endTag(xmlContext.namespace, xmlContext.name);
            return null;
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
