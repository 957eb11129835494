/*
 * Writes one PncVehicleCertInfoType as an XML element whose namespace and name come from the
 * caller. Inside it go certValidityEnd, certValidityStart, id and status children, in that fixed
 * order matching the schema sequence. The two timestamps become xs:dateTime text through
 * DatatypeHandler and id is written as given. Status is delegated to StatusTypeSerializer through
 * a child context in the pncUpdateStatusReq namespace. Every child is required: a missing one is
 * logged and stops serialization with SerializerException partway through the element.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncVehicleCertInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * PncVehicleCertInfoTypeSerializer generater class.
 */
public class PncVehicleCertInfoTypeSerializer implements IModelSerializer{

    /**
     * Holds the model of the current call; each serialize call overwrites it.
     */
    private PncVehicleCertInfoType model = null;

    /**
    * Serialize a PncVehicleCertInfoType XML format
    * <pre>
    * <complexType name="pncVehicleCertInfoType">
    *    <sequence>
    *       <element name="certValidityEnd" type="dateTime"/>
    *       <element name="certValidityStart" type="dateTime"/>
    *       <element name="id" type="string"/>
    *       <element name="status" type="pncUpdateStatusReq:statusType"/>
    *    </sequence>
    * </complexType>
    * </pre>
    **/
    public Object serialize(SerializationContext context) throws SerializerException {
        final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (PncVehicleCertInfoType) xmlContext.model;
        final KXmlSerializer writer = xmlContext.writer;

        final String ownNs = "http://www.vw.com/mbb/pncUpdateStatusReq";
        final String ownPre = "pncUpdateStatusReq";
        // The child context is used only for the status element; its name is replaced before it is
        // passed on.
        final XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, ownPre, ownNs, xmlContext.name);
        try {
            // Same prefix binding as the request serializer: the caller's prefix always, and the
            // own prefix too when the caller's namespace is a different one.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals(ownNs)) {
                    writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                }
            }

            // The outer element takes the caller's namespace and name, so the caller decides how
            // this type's element is qualified, while the children below are always in the
            // pncUpdateStatusReq namespace.
            writer.startTag(xmlContext.namespace, xmlContext.name);
            if (xmlContext.xsiType != null) {
                // The xsi:type value is qualified with the fixed pncUpdateStatusReq prefix. For
                // example, an xsiType of pncVehicleCertInfoType is written as
                // pncUpdateStatusReq:pncVehicleCertInfoType.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "pncUpdateStatusReq:" + xmlContext.xsiType); //$NON-NLS
            }

            // certValidityEnd - required element
            if (model.hasCertValidityEnd()) {
                writer.startTag("http://www.vw.com/mbb/pncUpdateStatusReq", "certValidityEnd"); //$NON-NLS
                // The Calendar is turned into the lexical xs:dateTime text the schema requires.
                writer.text(DatatypeHandler.calendarToXsDateTime(model.getCertValidityEnd()));
                writer.endTag("http://www.vw.com/mbb/pncUpdateStatusReq", "certValidityEnd"); //$NON-NLS
            }
            else {
                Log.d(getClass().getName(), "Missing required Element certValidityEnd");
                throw new SerializerException("Missing required Element certValidityEnd");
            }
            // certValidityStart - required element
            if (model.hasCertValidityStart()) {
                writer.startTag("http://www.vw.com/mbb/pncUpdateStatusReq", "certValidityStart"); //$NON-NLS
                writer.text(DatatypeHandler.calendarToXsDateTime(model.getCertValidityStart()));
                writer.endTag("http://www.vw.com/mbb/pncUpdateStatusReq", "certValidityStart"); //$NON-NLS
            }
            else {
                Log.d(getClass().getName(), "Missing required Element certValidityStart");
                throw new SerializerException("Missing required Element certValidityStart");
            }
            // id - required element
            if (model.hasId()) {
                writer.startTag("http://www.vw.com/mbb/pncUpdateStatusReq", "id"); //$NON-NLS
                // The id string is written as the element text without further conversion.
                writer.text(model.getId());
                writer.endTag("http://www.vw.com/mbb/pncUpdateStatusReq", "id"); //$NON-NLS
            }
            else {
                Log.d(getClass().getName(), "Missing required Element id");
                throw new SerializerException("Missing required Element id");
            }
            // status - required element
            if (model.hasStatus()) {
                IModelSerializer cSerializer = new StatusTypeSerializer();
                ctx.model = model.getStatus();
                // The name copied from the caller into ctx is overridden here, so
                // StatusTypeSerializer writes an element named status in the pncUpdateStatusReq
                // namespace.
                ctx.name = "status"; //$NON-NLS
                // StatusTypeSerializer opens and closes the status element itself, so nothing else
                // needs writing here.
                cSerializer.serialize(ctx);
            }
            else {
                Log.d(getClass().getName(), "Missing required Element status");
                throw new SerializerException("Missing required Element status");
            }
            // Must use the same namespace and name as the start tag opened above, or the writer's
            // tag nesting would not match.
            writer.endTag(xmlContext.namespace, xmlContext.name);
            return null;
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
